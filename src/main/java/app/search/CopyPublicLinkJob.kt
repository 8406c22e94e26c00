/*
 * Gets a file's public link, copies it to the clipboard with a toast, then refetches the file and
 * swaps it into the results by id.
 */
package app.search

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.renririo.data.model.FileItem
import com.renririo.ui.search.SearchViewModel

suspend fun SearchViewModel.copyPublicLink(file: FileItem) {
    val serverUrl = uiState.value.serverUrl
    // An empty server URL stops here with nothing copied.
    if (serverUrl.isEmpty()) return

    fileRepository.getPublicLink(serverUrl, file.id)
        .onSuccess { publicLink ->
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Public Link", publicLink)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, "Public link copied", Toast.LENGTH_SHORT).show()

            // A failed refetch keeps the old row, though the link is already copied.
            fileRepository.getFile(file.id).onSuccess { updated ->
                uiState.value = uiState.value.copy(
                    results = uiState.value.results.map { if (it.id == file.id) updated else it }
                )
            }
        }
}
