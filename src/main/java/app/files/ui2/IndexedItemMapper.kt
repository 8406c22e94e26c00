/*
 * Maps an index to a value by applying the mapper to items[index]; an index outside the list
 * throws.
 */
package app.files.ui2

import com.renririo.data.model.FileItem

class IndexedItemMapper(
    private val mapper: (FileItem) -> Any?,
    private val items: List<FileItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return mapper(items[index])
    }
}
