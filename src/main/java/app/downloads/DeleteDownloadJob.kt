/*
 * Removes a download from the system DownloadManager, then reloads the list so the UI state no
 * longer shows it.
 */
package app.downloads

import com.renririo.ui.mobile.downloads.DownloadsViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class DeleteDownloadJob(private val viewModel: DownloadsViewModel, private val downloadId: Long) {
    suspend fun run() {
        viewModel.downloadManager.remove(downloadId)
        // The reload queries the DownloadManager, so it runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            LoadDownloadsJob(viewModel).run()
        }
    }
}
