/*
 * Copies a link for one search result to the system clipboard, then confirms with a short toast.
 * When the public-link lookup fails, the code falls back to serverUrl/api/stream/{id}; for
 * example, item 42 gives a link ending in /api/stream/42.
 */
package app.search

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.renririo.data.model.FileItem
import com.renririo.ui.search.SearchViewModel

class CopyDownloadLinkJob(
    private val viewModel: SearchViewModel,
    private val item: FileItem,
) {
    suspend fun invoke() {
        // The address is read once, so the lookup, the fallback and the copy all use the same
        // server address.
        val serverUrl = viewModel.uiState.value.serverUrl
        // With no server address, nothing is copied and no toast is shown.
        if (serverUrl.length == 0) {
            return
        }
        // The file's public link goes on the shared clipboard, never the session token; without
        // one, the plain stream URL, as the external player gets.
        val url = viewModel.fileRepository.getPublicLink(serverUrl, item.id).getOrElse { "$serverUrl/api/stream/${item.id}" }
        (viewModel.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("Download Link", url))
        Toast.makeText(viewModel.context, "Download link copied", Toast.LENGTH_SHORT).show()
    }
}
