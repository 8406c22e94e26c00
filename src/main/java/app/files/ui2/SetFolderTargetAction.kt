/*
 * A callback that takes a folder and stores it in a shared holder. MobileHomeScreen uses these
 * holders to open its folder move and delete dialogs.
 */
package app.files.ui2

import androidx.compose.runtime.MutableState
import com.renririo.data.model.Folder

/**
 * Sets the observed folder state; Compose readers of it recompose with the new folder.
 */
class SetFolderTargetAction(
    private val folderTarget: MutableState<Folder?>
) : (Folder) -> Unit {
    override operator fun invoke(folder: Folder) {
        folderTarget.value = folder
    }
}
