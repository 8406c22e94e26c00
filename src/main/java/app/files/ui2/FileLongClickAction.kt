/*
 * Binds one file to a file callback, giving a no-argument long-click handler.
 */
package app.files.ui2

import com.renririo.data.model.FileItem

class FileLongClickAction(
    private val onClick: (FileItem) -> Unit,
    private val file: FileItem
) : () -> Unit {
    override operator fun invoke() {
        onClick(file)
    }
}
