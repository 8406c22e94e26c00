/*
 * Opens a downloaded file in an app the user picks from a chooser. The file is shared through
 * FileProvider under the authority "<packageName>.provider" with read permission granted. A toast
 * is shown when no local file exists or when any step throws.
 */
package app.downloads

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File

class OpenFileAction(private val item: DownloadItem, private val context: Context) : () -> Unit {
    override fun invoke() {
        try {
            val file = if (item.localUri != null) {
                val uri = Uri.parse(item.localUri)
                // Only file: URIs map to a File; other schemes give null and lead to the not-found
                // toast.
                if (uri.scheme == "file") File(uri.path ?: "") else null
            } else null

            if (file != null && file.exists()) {
                val contentUri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(contentUri, item.mediaType ?: "video/*")
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                context.startActivity(Intent.createChooser(intent, "Open with"))
            } else {
                Toast.makeText(context, "File not found at: ${item.localUri}", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Toast.makeText(context, "Cannot open file: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
}
