/*
 * A key selector that maps a file to its integer id.
 */
package app.search

import com.renririo.data.model.FileItem

object FileItemIdGetter : (FileItem) -> Int {
    override fun invoke(item: FileItem): Int = item.id
}
