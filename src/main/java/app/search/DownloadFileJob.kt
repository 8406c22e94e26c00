/*
 * Queues a system download of the file's stream endpoint into the public Downloads folder, adding
 * a bearer token when one exists.
 */
package app.search

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.renririo.data.model.FileItem
import com.renririo.ui.search.SearchViewModel

suspend fun SearchViewModel.downloadFile(file: FileItem) {
    val serverUrl = uiState.value.serverUrl
    if (serverUrl.isEmpty()) return

    val token = authRepository.getToken()
    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    val url = "$serverUrl/api/stream/${file.id}"
    val request = DownloadManager.Request(Uri.parse(url)).apply {
        setTitle(file.fileName)
        // The downloads list links the row back to the file by this description.
        setDescription("FILE_ID:${file.id}")
        setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, downloadFileName(file))
        token?.let { addRequestHeader("Authorization", "Bearer $it") }
    }

    // enqueue returns right away, and the download itself runs in the system service.
    downloadManager.enqueue(request)
}

private fun downloadFileName(file: FileItem): String {
    // Keeps only what follows the last slash or backslash, so 'a/b\c.mp4' becomes 'c.mp4'; a
    // blank, '.' or '..' result falls back to the file id.
    val name = file.fileName.substringAfterLast('/').substringAfterLast('\\')
    return if (name.isBlank() || name == "." || name == "..") file.id.toString() else name
}
