/*
 * Confirms a pending file deletion. It reads the file held in shared state, starts the delete and
 * refresh in the view model scope, then clears the state so readers see no pending file. It must
 * only be invoked while a file is pending.
 */
package app.files.ui2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.renririo.data.model.FileItem
import com.renririo.ui.mobile.home.MobileHomeViewModel
import kotlinx.coroutines.launch

class DeleteFileConfirmAction(
    private val viewModel: MobileHomeViewModel,
    private val deleteFileTarget: MutableState<FileItem?>
) : () -> Unit {
    override operator fun invoke() {
        // Throws if no file is pending; the file is captured before the state is cleared below.
        val file = deleteFileTarget.value!!
        // The launch returns at once; the delete finishes later, after the state is already null.
        viewModel.viewModelScope.launch { deleteFile(viewModel, file) }
        // Cleared right away; the launched deletion already holds its own reference.
        deleteFileTarget.value = null
    }
}
