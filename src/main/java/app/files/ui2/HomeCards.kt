/*
 * Builds the home screen's list pieces: section headers, fixed-width file cards for horizontal
 * rows, and the file and folder rows of the folder being browsed. Every file thumbnail comes from
 * thumbnailUrl, which joins the server URL and the file id into the server's thumbnail stream
 * address, so all cards ask for the same image for a given file. The row composables keep only
 * their own menu-open flag. Selection, deletion, moving and opening are reported upward through
 * callbacks, and the caller decides what a tap or long press means from isSelected and
 * hasSelection.
 */
package app.files.ui2

import android.text.format.Formatter
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.files.ui.SmallFileCard
import coil.compose.AsyncImage
import com.renririo.data.model.FileItem
import com.renririo.data.model.Folder

/**
 * Only the file id varies from file to file; serverUrl is inserted unchanged in front of the path.
 */
private fun thumbnailUrl(serverUrl: String, file: FileItem) = "$serverUrl/api/stream/${file.id}/thumbnail"

@Composable
fun SectionHeader(text: String) {
    Text(
        text,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        color = MaterialTheme.colorScheme.onBackground,
        style = MaterialTheme.typography.titleMedium
    )
}

@Composable
fun ContinueWatchingCard(file: FileItem, serverUrl: String, onClick: (Int) -> Unit) {
    // The click lambda hands back only the file id, not the FileItem, so callers open files by id.
    SmallFileCard(file, thumbnailUrl(serverUrl, file), { onClick(file.id) }, Modifier.width(200.dp))
}

@Composable
fun FileItemCard(file: FileItem, serverUrl: String, onClick: (Int) -> Unit) {
    // At 160 dp this card is 40 dp narrower than ContinueWatchingCard's 200 dp; the image and
    // click wiring are otherwise the same.
    SmallFileCard(file, thumbnailUrl(serverUrl, file), { onClick(file.id) }, Modifier.width(160.dp))
}

/**
 * One file of the folder shown: thumbnail, name and size, a check box while a selection exists,
 * and the file's actions in an overflow menu.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FileGridItemContent(
    file: FileItem,
    serverUrl: String,
    isSelected: Boolean,
    hasSelection: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onShowMenu: (FileItem) -> Unit,
    onRequestDelete: (FileItem) -> Unit,
    onRequestMove: (FileItem) -> Unit,
    onToggleSelect: (FileItem) -> Unit,
    onCopyLink: (FileItem) -> Unit,
    onDownload: (FileItem) -> Unit,
    onShare: (FileItem) -> Unit,
    onDelete: (FileItem) -> Unit
) {
    // Open state of this row's overflow menu. remember ties it to this row's place in composition,
    // so each row has its own flag and it resets when the row leaves composition.
    var menuOpen by remember { mutableStateOf(false) }
    // The whole row takes both the tap and the long press. padding comes after combinedClickable,
    // so the touch area and ripple include the padding.
    Row(
        modifier = Modifier.fillMaxWidth().combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The check box appears only while something is selected, which shifts the thumbnail
        // right. Toggling it reports this file through onToggleSelect, not through onLongClick.
        if (hasSelection) Checkbox(checked = isSelected, onCheckedChange = { onToggleSelect(file) })
        // Fixed 96 by 54 dp box, a 16:9 shape; Crop fills it and trims images of any other ratio.
        // contentDescription is null, so screen readers skip the image.
        AsyncImage(
            model = thumbnailUrl(serverUrl, file),
            contentDescription = null,
            modifier = Modifier.size(96.dp, 54.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text column all the width left after the thumbnail and the menu
        // button, so a long name wraps or ends in an ellipsis instead of pushing the button off
        // the row.
        Column(Modifier.weight(1f)) {
            Text(
                file.fileName,
                color = MaterialTheme.colorScheme.onBackground,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium
            )
            // formatFileSize turns the raw byte count into a localized size string with units,
            // using the current context.
            Text(
                Formatter.formatFileSize(LocalContext.current, file.fileSize),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The Box anchors the DropdownMenu to the button, so the menu opens at the button.
        Box {
            // Opens the local menu and at the same moment reports the file through onShowMenu,
            // before any menu item is chosen.
            IconButton(onClick = { menuOpen = true; onShowMenu(file) }) {
                Icon(Icons.Filled.MoreVert, "Options")
            }
            // Every item closes the menu before it calls its callback, so the menu is gone
            // whatever the callback does. Delete goes to onRequestDelete, which leaves any
            // confirmation to the caller.
            DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                DropdownMenuItem(text = { Text("Copy Download Link") }, onClick = { menuOpen = false; onCopyLink(file) })
                DropdownMenuItem(text = { Text("Download") }, onClick = { menuOpen = false; onDownload(file) })
                DropdownMenuItem(text = { Text("Share") }, onClick = { menuOpen = false; onShare(file) })
                DropdownMenuItem(text = { Text("Move") }, onClick = { menuOpen = false; onRequestMove(file) })
                DropdownMenuItem(text = { Text("Delete") }, onClick = { menuOpen = false; onRequestDelete(file) })
            }
        }
    }
}

/**
 * One folder of the folder shown, laid out as FileGridItemContent lays out a file: its name, a check
 * box while a selection exists (it toggles as a long press does), and Move and Delete in an overflow
 * menu.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FolderGridItemContent(
    folder: Folder,
    isSelected: Boolean,
    hasSelection: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onMove: (Folder) -> Unit,
    onDelete: (Folder) -> Unit
) {
    // Per-row menu flag, kept the same way as in FileGridItemContent.
    var menuOpen by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier.fillMaxWidth().combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (hasSelection) Checkbox(checked = isSelected, onCheckedChange = { onLongClick() })
        // A fixed 48 dp folder icon in the primary color takes the place of the file thumbnail. It
        // has no content description.
        Icon(Icons.Filled.Folder, null, Modifier.size(48.dp), tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(12.dp))
        // Folder names are cut to one line, while file names get two.
        Text(
            folder.name,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onBackground,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyMedium
        )
        Box {
            // Unlike the file row, opening this menu reports nothing upward.
            IconButton(onClick = { menuOpen = true }) {
                Icon(Icons.Filled.MoreVert, "Options")
            }
            // Move and Delete both close the menu and then hand the folder to the caller. Neither
            // acts on the folder itself.
            DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                DropdownMenuItem(text = { Text("Move") }, onClick = { menuOpen = false; onMove(folder) })
                DropdownMenuItem(text = { Text("Delete") }, onClick = { menuOpen = false; onDelete(folder) })
            }
        }
    }
}
