/*
 * A click callback bound to one file that passes that file's id to onClick.
 */
package app.search

import com.renririo.data.model.FileItem

class FileClickAction(
    private val onClick: (Int) -> Unit,
    private val item: FileItem,
) : () -> Unit {
    override fun invoke() {
        onClick(item.id)
    }
}
