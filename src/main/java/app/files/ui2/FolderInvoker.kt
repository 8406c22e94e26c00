/*
 * Binds a folder to callback, so each no-argument call passes that folder on.
 */
package app.files.ui2

import com.renririo.data.model.Folder

class FolderInvoker(private val callback: (Folder) -> Unit, private val folder: Folder) :
    () -> Unit {
    override fun invoke() = callback(folder)
}
