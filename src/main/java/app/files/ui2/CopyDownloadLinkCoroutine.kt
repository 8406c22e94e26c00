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
    // Copies the file's public link to the clipboard, never the session token; when no public link
    // can be had, the plain stream URL
    suspend operator fun invoke() {
        val link = viewModel.settingsRepository.getServerUrl()
        val streamUrl = viewModel.fileRepository.getPublicLink(link, file.id).getOrElse { "$link/api/stream/${file.id}" }
        val clipboard = viewModel.app.getSystemService("clipboard") as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Download Link", streamUrl))
        // Toast needs a thread with a Looper, so this must run on the main thread.
        Toast.makeText(viewModel.app, "Download link copied to clipboard", Toast.LENGTH_SHORT).show()
    }
}
