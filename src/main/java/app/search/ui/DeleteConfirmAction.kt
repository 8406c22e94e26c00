/*
 * Confirms a pending deletion: takes the file held in deleteTarget, starts deleting it in the view
 * model's coroutine scope, then clears the target.
 */
package app.search.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.search.deleteFile
import com.renririo.data.model.FileItem
import com.renririo.ui.search.SearchViewModel
import kotlinx.coroutines.launch

internal class DeleteConfirmAction(
    val viewModel: SearchViewModel,
    val deleteTarget: MutableState<FileItem?>,
) : (() -> Unit) {
    override fun invoke() {
        // A null deleteTarget makes this throw, so invoke only while a file is pending.
        val file = deleteTarget.value!!
        viewModel.viewModelScope.launch { viewModel.deleteFile(file) }
        // The target is cleared right after launch, without waiting for the deletion to finish.
        deleteTarget.value = null
    }
}
