package app.files.ui2

import android.content.ClipData
import android.content.ClipboardManager
import android.widget.Toast
import com.renririo.data.model.FileItem
import com.renririo.ui.mobile.home.MobileHomeViewModel

class CopyDownloadLinkCoroutine(
    private val viewModel: MobileHomeViewModel,
    private val file: FileItem
) {
    // Builds the file's stream URL (with the auth token when there is one) and copies it to the clipboard
    suspend operator fun invoke() {
        val link = viewModel.settingsRepository.getServerUrl()
        val token = viewModel.authRepository.getToken()
        // The token travels in the query string, so the copied link carries it. With no token, the
        // bare URL is copied.
        val streamUrl = if (token != null) {
            "$link/api/stream/${file.id}?token=$token"
        } else {
            "$link/api/stream/${file.id}"
        }
        val clipboard = viewModel.app.getSystemService("clipboard") as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Download Link", streamUrl))
        // Toast needs a thread with a Looper, so this must run on the main thread.
        Toast.makeText(viewModel.app, "Download link copied to clipboard", Toast.LENGTH_SHORT).show()
    }
}
