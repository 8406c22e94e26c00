/*
 * When invoked, launches deletion of the download id held in the state on viewModelScope, then
 * clears the state; if the state is null, nothing is deleted.
 */
package app.downloads

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.renririo.ui.mobile.downloads.DownloadsViewModel
import kotlinx.coroutines.launch

class DeleteConfirmAction(private val downloadIdState: MutableState<Long?>, private val viewModel: DownloadsViewModel) : () -> Unit {
    override fun invoke() {
        downloadIdState.value?.let { id ->
            viewModel.viewModelScope.launch {
                DeleteDownloadJob(viewModel, id).run()
            }
        }
        // let captured the id before this reset, so the launched job still gets it.
        downloadIdState.value = null
    }
}
