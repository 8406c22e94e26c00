/*
 * Opens a file in another app through a view intent, using the public link or, if that call fails,
 * the stream endpoint.
 */
package app.search

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.renririo.data.model.FileItem
import com.renririo.ui.search.SearchViewModel

suspend fun SearchViewModel.openInExternalPlayer(file: FileItem) {
    val serverUrl = uiState.value.serverUrl
    // An empty server URL opens nothing.
    if (serverUrl.isEmpty()) return

    val publicLink = fileRepository.getPublicLink(serverUrl, file.id)
        .getOrElse { "$serverUrl/api/stream/${file.id}" }

    try {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // A file without a MIME type is offered as any video.
            setDataAndType(Uri.parse(publicLink), file.mimeType ?: "video/*")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    } catch (_: Exception) {
        Toast.makeText(context, "No external player found", Toast.LENGTH_SHORT).show()
    }
}
