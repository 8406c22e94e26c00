/*
 * Hands the loaded file to another app through a view intent carrying a stream URL and the file's
 * MIME type.
 */
package app.player.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.renririo.ui.player.PlayerViewModel

internal class OpenExternalPlayerCoroutine(private val viewModel: PlayerViewModel, private val context: Context) {
    suspend operator fun invoke() {
        val file = viewModel.uiState.value.file ?: return
        val serverUrl = viewModel.settingsRepository.getServerUrl()
        // Uses the public link when the lookup succeeds, or otherwise the server's stream endpoint
        // for the file id.
        val streamUrl = viewModel.filesRepository.getPublicLink(serverUrl, file.id).getOrElse { "$serverUrl/api/stream/${file.id}" }
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(Uri.parse(streamUrl), file.mimeType ?: "video/*")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // Failures, such as no app handling the intent, are only printed.
            context.startActivity(intent)
        } catch (e: Exception) { e.printStackTrace() }
    }
}
