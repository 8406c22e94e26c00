/*
 * Loads one file's details into the view model's state. It first marks the state as loading, reads
 * the server URL, then requests the file and settles loading with either the file or an error
 * message. On success it also checks the public Downloads folder for a file of the same name, the
 * destination used when downloading.
 */
package ui.details

import android.app.DownloadManager
import android.os.Environment
import com.renririo.ui.details.DetailsViewModel
import java.io.File

suspend fun loadFileDetailsCoroutine(viewModel: DetailsViewModel) {
    viewModel._state.value = viewModel._state.value.copy(isLoading = true, error = null)

    // The server URL is stored even when the file request later fails.
    val serverUrl = viewModel.settingsRepository.getServerUrl()
    // isLoading stays true until the details request below returns.
    viewModel._state.value = viewModel._state.value.copy(serverUrl = serverUrl)

    // Either branch ends loading, so isLoading never stays true once the request returns.
    viewModel.filesRepository.getFile(viewModel.fileId).fold(
        onSuccess = { file ->
            viewModel._state.value = viewModel._state.value.copy(
                isLoading = false,
                file = file
            )

            // Check if file already exists in Downloads folder
            val filename = file.fileName
            val publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val localFile = File(publicDir, filename)
            
            if (localFile.exists() && localFile.length() > 0) {
                // Only a non-empty file counts as local; reporting STATUS_SUCCESSFUL matches the
                // state the download poller sets on completion.
                viewModel._state.value = viewModel._state.value.copy(
                    isFileLocal = true,
                    localFilePath = localFile.absolutePath,
                    downloadStatus = DownloadManager.STATUS_SUCCESSFUL
                )
            }
        },
        onFailure = { error ->
            viewModel._state.value = viewModel._state.value.copy(
                isLoading = false,
                error = error.message ?: "Failed to load file details"
            )
        }
    )
}
