/*
 * Shows the list of downloads held in a view model's UI state: a placeholder when the list is
 * empty, otherwise one row per item. DownloadsScreen collects that state and remembers the id of
 * the entry waiting to be deleted. Each row's delete button only sets that id, and the confirm
 * dialog's Delete button then calls deleteDownload and clears it. DownloadItemRow picks its icon,
 * colors and status text by comparing the item's status with the DownloadManager codes aliased
 * below. Completed rows can be tapped to start MobileMainActivity with the file id, and they show
 * an OPEN button that runs OpenFileAction.
 */
package app.downloads

import android.app.DownloadManager
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.DownloadDone
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Pause
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.ColorPalette
import app.theme.ThemedSurface
import com.renririo.ui.mobile.MobileMainActivity
import com.renririo.ui.mobile.downloads.DownloadsViewModel

/**
 * Every when branch and equality check below compares item.status against these DownloadManager
 * codes, so any other status value falls to an else branch.
 */
private const val STATUS_PENDING = DownloadManager.STATUS_PENDING
private const val STATUS_DOWNLOADING = DownloadManager.STATUS_RUNNING
private const val STATUS_PAUSED = DownloadManager.STATUS_PAUSED
private const val STATUS_COMPLETED = DownloadManager.STATUS_SUCCESSFUL
private const val STATUS_FAILED = DownloadManager.STATUS_FAILED

@Composable
fun DownloadsScreen(model: DownloadsViewModel = viewModel()) {
    val state by model.uiState.collectAsState()
    // Null means no dialog is shown. Because this uses remember rather than rememberSaveable, a
    // pending deletion is kept across recompositions but not across a configuration change.
    val downloadToDelete = remember { mutableStateOf<Long?>(null) }

    // The dialog exists only while an id is set. Dismissing it, Cancel and Delete all reset the id
    // to null, so every way out closes it.
    downloadToDelete.value?.let { idToDelete ->
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { downloadToDelete.value = null },
            confirmButton = {
                androidx.compose.material3.TextButton(
                    onClick = {
                        model.deleteDownload(idToDelete)
                        downloadToDelete.value = null
                    }
                ) {
                    androidx.compose.material3.Text("Delete")
                }
            },
            dismissButton = {
                androidx.compose.material3.TextButton(
                    onClick = { downloadToDelete.value = null }
                ) {
                    androidx.compose.material3.Text("Cancel")
                }
            },
            title = { androidx.compose.material3.Text("Delete Download") },
            text = { androidx.compose.material3.Text("Do you want to delete this download?") }
        )
    }

    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding is applied before statusBarsPadding, so the status-bar inset is added inside the
        // 16dp padding and the gradient extends behind the status bar.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(colors.surfaceVariant, colors.background)
                    )
                )
                .padding(16.dp)
                .statusBarsPadding(),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = "Downloads",
                color = colors.onBackground,
                style = typography.headlineMedium
            )
        }

        // An empty list replaces the whole list area with a centred icon and message.
        if (state.downloads.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        imageVector = Icons.Default.Download,
                        contentDescription = null,
                        modifier = Modifier.size(64.dp),
                        tint = colors.onSurfaceVariant.copy(alpha = 0.5f)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = "No downloads yet",
                        color = colors.onSurfaceVariant
                    )
                }
            }
        } else {
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Keying by id keeps each row's state with its download when the list changes.
                // Compose's lazy lists reject duplicate keys, so ids in state.downloads must be
                // unique.
                items(state.downloads, key = { it.id }) { item ->
                    DownloadItemRow(item) {
                        // A tap here only records the id; nothing is deleted until the dialog is
                        // confirmed.
                        downloadToDelete.value = item.id
                    }
                }
            }
        }
    }
}

@Composable
fun DownloadItemRow(item: DownloadItem, onDelete: () -> Unit) {
    val context = LocalContext.current
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography
    // The row is clickable only when the download has completed. If fileId is null, the tap does
    // nothing.
    ThemedSurface(
        modifier = Modifier.fillMaxWidth().clickable(enabled = item.status == STATUS_COMPLETED) {
            // Opens the phone UI on the file's details.
            item.fileId?.let { fileId ->
                try {
                    // The file id travels to the activity as an Intent extra under the key
                    // "fileId"; any exception thrown by startActivity is caught here.
                    context.startActivity(Intent(context, MobileMainActivity::class.java).putExtra("fileId", fileId))
                } catch (e: Exception) {
                }
            }
        }
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only completed and failed downloads get a distinct tint; running, paused and pending
            // downloads all use onSurfaceVariant.
            val iconColor = when (item.status) {
                STATUS_COMPLETED -> colors.primary
                STATUS_FAILED -> colors.error
                else -> colors.onSurfaceVariant
            }
            
            // Pending and running downloads share the plain Download icon, and so does any status
            // code that is not listed.
            val iconImage = when (item.status) {
                STATUS_COMPLETED -> androidx.compose.material.icons.Icons.Default.DownloadDone
                STATUS_FAILED -> androidx.compose.material.icons.Icons.Default.Error
                STATUS_PAUSED -> androidx.compose.material.icons.Icons.Default.Pause
                else -> androidx.compose.material.icons.Icons.Default.Download
            }

            Icon(
                imageVector = iconImage,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = iconColor
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is clipped to one line with an ellipsis, so long names do not change
                // the row height.
                Text(
                    text = item.title,
                    color = colors.onBackground,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.titleSmall
                )
                Spacer(modifier = Modifier.height(4.dp))
                
                // Only running downloads show the progress bar and the speed and size line; every
                // other status takes the single status-text branch.
                if (item.status == STATUS_DOWNLOADING) {
                    // The fraction is 0 when totalSize is 0 or negative, which also avoids
                    // dividing by zero. For example, 25 MB downloaded of 100 MB gives 0.25.
                    val progress = if (item.totalSize > 0) item.downloadedSize.toFloat() / item.totalSize else 0f
                    androidx.compose.material3.LinearProgressIndicator(
                        progress = { progress },
                        modifier = Modifier.fillMaxWidth().height(4.dp),
                        color = ColorPalette.fallbackPrimary,
                        trackColor = colors.surfaceVariant,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The percent is truncated by toInt, so 0.999 shows 99%.
                        // Formatter.formatFileSize chooses the unit for the speed, which is shown
                        // per second.
                        Text(
                            text = "${(progress * 100).toInt()}% • ${android.text.format.Formatter.formatFileSize(context, item.speed)}/s",
                            color = ColorPalette.fallbackPrimary,
                            style = typography.labelSmall
                        )
                        // The total is formatted even when it is 0, so a download of unknown size
                        // reads as "X / 0 B" while its bar stays empty.
                        Text(
                            text = "${android.text.format.Formatter.formatFileSize(context, item.downloadedSize)} / ${android.text.format.Formatter.formatFileSize(context, item.totalSize)}",
                            color = Color.DarkGray.copy(alpha = 0.5f),
                            style = typography.labelSmall
                        )
                    }
                } else {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Running downloads never reach this branch, so "Unknown" covers only
                        // status codes outside the five aliased ones. A completed download also
                        // shows its total size.
                        val statusString = when (item.status) {
                            STATUS_COMPLETED -> "Completed • ${android.text.format.Formatter.formatFileSize(context, item.totalSize)}"
                            STATUS_FAILED -> "Failed"
                            STATUS_PAUSED -> "Paused"
                            STATUS_PENDING -> "Pending"
                            else -> "Unknown"
                        }
                        Text(
                            text = statusString,
                            color = colors.onSurfaceVariant,
                            style = typography.bodySmall
                        )
                    }
                }
            }
            
            // The OPEN button appears only for completed downloads, matching the clickable
            // condition on the surface above.
            if (item.status == STATUS_COMPLETED) {
                androidx.compose.material3.TextButton(onClick = {
                    openFileWithIntent(context, item)
                }) {
                    Text("OPEN")
                }
            }

            // DELETE is shown for every status. It calls the lambda from DownloadsScreen, which
            // opens the confirm dialog instead of deleting right away.
            androidx.compose.material3.TextButton(onClick = onDelete) {
                Text("DELETE")
            }
        }
    }
}

/**
 * Builds an OpenFileAction from the item and context and calls it at once through its invoke
 * operator; nothing is kept between calls.
 */
private fun openFileWithIntent(context: android.content.Context, item: DownloadItem) {
    OpenFileAction(item, context)()
}
