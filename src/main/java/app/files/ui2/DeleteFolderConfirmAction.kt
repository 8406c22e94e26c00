/*
 * Confirms a pending folder deletion. It reads the folder held in shared state, starts the delete
 * and refresh in the view model scope, then clears the state so readers see no pending folder. It
 * must only be invoked while a folder is pending.
 */
package app.files.ui2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.renririo.data.model.Folder
import com.renririo.ui.mobile.home.MobileHomeViewModel
import kotlinx.coroutines.launch

class DeleteFolderConfirmAction(
    private val viewModel: MobileHomeViewModel,
    private val deleteFolderTarget: MutableState<Folder?>
) : () -> Unit {
    override operator fun invoke() {
        // Throws if no folder is pending; it is captured before the state is cleared below.
        val folder = deleteFolderTarget.value!!
        // The launch returns at once; the delete finishes later, after the state is already null.
        viewModel.viewModelScope.launch { deleteFolder(viewModel, folder) }
        // Cleared right away; the launched deletion already holds its own reference.
        deleteFolderTarget.value = null
    }
}
