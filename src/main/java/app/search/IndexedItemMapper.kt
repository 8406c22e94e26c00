/*
 * Turns a per-file function into an index-based one by looking the file up first; an index out of
 * range throws.
 */
package app.search

import com.renririo.data.model.FileItem

class IndexedItemMapper(
    private val mapper: (FileItem) -> Any?,
    private val items: List<FileItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
