/*
 * Turns a per-file mapper into a per-index one by looking up items[index]; an index outside the
 * list throws.
 */
package app.files.ui2

import com.renririo.data.model.FileItem

class FileIndexMapper(
    private val mapper: (FileItem) -> Any?,
    private val items: List<FileItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return mapper(items[index])
    }
}
