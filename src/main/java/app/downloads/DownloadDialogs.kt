/*
 * Holds fixed Composable slots for the delete confirmation dialog and the per-item actions: a
 * delete label and a cancel label for dialog buttons, the dialog title and message, and the
 * open-file and delete icons. Callers pass these lambdas as slot parameters, so each is created
 * once instead of on every recomposition.
 */
package app.downloads

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Folder

object DownloadDialogs {
    /**
     * The button labels take RowScope receivers to match button content slots; the delete label
     * uses the theme's error color.
     */
    val deleteButton: @Composable RowScope.() -> Unit = { Text("Delete", color = MaterialTheme.colorScheme.error) }
    val cancelButton: @Composable RowScope.() -> Unit = { Text("Cancel") }

    val deleteDownloadTitle: @Composable () -> Unit = { Text("Delete Download") }
    val deleteDownloadMessage: @Composable () -> Unit = { Text("Are you sure you want to delete this downloaded file?") }

    /**
     * Each icon carries a content description that accessibility services read aloud.
     */
    val openFileIcon: @Composable () -> Unit = { Icon(Icons.Filled.Folder, "Open File", tint = MaterialTheme.colorScheme.primary) }
    val deleteIcon: @Composable () -> Unit = { Icon(Icons.Filled.Delete, "Delete", tint = MaterialTheme.colorScheme.onSurfaceVariant) }
}
