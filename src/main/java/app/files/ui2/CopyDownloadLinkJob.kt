/*
 * Builds a download link for one file from the view model's repositories, puts it on the system
 * clipboard and confirms with a short toast. The clipboard and toast use the view model's app as
 * their context.
 */
package app.files.ui2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.renririo.data.model.FileItem
import com.renririo.ui.mobile.home.MobileHomeViewModel

class CopyDownloadLinkJob(
    private val viewModel: MobileHomeViewModel,
    private val file: FileItem
) {
    // Copies the file's public link to the clipboard, never the session token; when no public link
    // can be had, the plain stream URL
    suspend operator fun invoke() {
        // Read first because both the public-link request and the fallback need the same server
        // URL.
        val serverUrl = viewModel.settingsRepository.getServerUrl()
        // Any failure of the Result falls back to the stream path; file id 42 gives the server URL
        // followed by /api/stream/42.
        val link = viewModel.fileRepository.getPublicLink(serverUrl, file.id).getOrElse { "$serverUrl/api/stream/${file.id}" }
        val clipboard = viewModel.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Download Link", link))
        // Toast needs a thread with a Looper, so this must run on the main thread.
        Toast.makeText(viewModel.app, "Download link copied to clipboard", Toast.LENGTH_SHORT).show()
    }
}
