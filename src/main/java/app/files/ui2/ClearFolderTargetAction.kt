/*
 * Works as a plain () -> Unit callback that empties the folder-target state it was built with.
 */
package app.files.ui2

import androidx.compose.runtime.MutableState
import com.renririo.data.model.Folder

class ClearFolderTargetAction(
    private val folderTarget: MutableState<Folder?>
) : () -> Unit {
    /**
     * Setting null leaves no pending folder target for readers.
     */
    override operator fun invoke() {
        folderTarget.value = null
    }
}
