/*
 * Draws one search-result row and routes every gesture to a caller callback that receives this
 * row's file. The row keeps no state of its own: menu visibility arrives as menuExpanded and
 * changes only when the caller reacts to onMoreClick or onDismissMenu. A parent can therefore keep
 * at most one row's menu open. All menu entries wrap their callback the same way, so no action
 * needs to close the menu itself.
 */
package app.search.ui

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
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.menu.MenuItems
import app.theme.ColorPalette
import coil.compose.AsyncImage
import com.renririo.data.model.FileItem

/**
 * One search result: thumbnail, name and info; a tap passes it to onClick, a long press asks for its info,
 * and the overflow menu, open while menuExpanded, holds the file's actions.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FileListItem(
    file: FileItem,
    serverUrl: String,
    onClick: (FileItem) -> Unit,
    onMoreClick: (FileItem) -> Unit,
    onInfoClick: (FileItem) -> Unit,
    onDeleteClick: (FileItem) -> Unit,
    onDownloadClick: (FileItem) -> Unit,
    onExternalPlayerClick: (FileItem) -> Unit,
    onCopyPublicLinkClick: (FileItem) -> Unit,
    onRevokeLinkClick: (FileItem) -> Unit,
    onCopyLinkClick: (FileItem) -> Unit,
    onFolderClick: (FileItem) -> Unit,
    menuExpanded: Boolean,
    onDismissMenu: () -> Unit,
    onRenameClick: (FileItem) -> Unit,
    onMoveClick: (FileItem) -> Unit,
) {
    // Each entry closes the menu before its action runs.
    fun entry(action: (FileItem) -> Unit): () -> Unit = { onDismissMenu(); action(file) }
    // combinedClickable comes before padding, so the whole row, padding included, responds to tap
    // and long press.
    Row(
        modifier = Modifier.fillMaxWidth()
            .combinedClickable(onClick = { onClick(file) }, onLongClick = { onInfoClick(file) })
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The thumbnail is fetched from serverUrl/api/stream/{id}/thumbnail and cropped to fill a
        // 96 by 54 dp box, a 16:9 ratio.
        AsyncImage(
            model = "$serverUrl/api/stream/${file.id}/thumbnail",
            contentDescription = null,
            modifier = Modifier.size(96.dp, 54.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text column the width left after the 96 dp thumbnail, the 12 dp gap
        // and the menu button, so long names are ellipsized instead of pushing the button off the
        // row.
        Column(Modifier.weight(1f)) {
            Text(file.fileName, color = ColorPalette.textPrimary, maxLines = 2, overflow = TextOverflow.Ellipsis)
            // Null parts are dropped before joining; for example, a size of 2.1 MB with no type
            // and chat "Movies" gives "2.1 MB • Movies".
            Text(
                listOfNotNull(Formatter.formatFileSize(LocalContext.current, file.fileSize), file.mimeType, file.chatTitle)
                    .joinToString(" • "),
                color = ColorPalette.mutedText,
                style = MaterialTheme.typography.bodySmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        // The Box anchors the dropdown to the more button, so the menu opens next to it.
        Box {
            // The button only reports the file through onMoreClick; it does not open the menu
            // itself.
            IconButton(onClick = { onMoreClick(file) }, content = MenuItems.optionsMenuItem)
            // The entries appear in a fixed order, and only the public-link entry varies,
            // according to file.hasPublicLink.
            DropdownMenu(expanded = menuExpanded, onDismissRequest = onDismissMenu) {
                DropdownMenuItem(
                    text = MenuItems.openInExternalPlayer,
                    onClick = entry(onExternalPlayerClick),
                    leadingIcon = MenuItems.openInNewIcon
                )
                DropdownMenuItem(
                    text = MenuItems.goToFolderLocation,
                    onClick = entry(onFolderClick),
                    leadingIcon = MenuItems.folderOpenIcon
                )
                DropdownMenuItem(text = MenuItems.rename, onClick = entry(onRenameClick), leadingIcon = MenuItems.editIcon)
                DropdownMenuItem(text = MenuItems.moveItem, onClick = entry(onMoveClick), leadingIcon = MenuItems.driveFileMoveIcon)
                DropdownMenuItem(text = MenuItems.download, onClick = entry(onDownloadClick), leadingIcon = MenuItems.downloadIcon)
                // A file with a public link offers Revoke and one without offers Copy Public Link,
                // never both.
                if (file.hasPublicLink) {
                    DropdownMenuItem(
                        text = MenuItems.revokePublicLink,
                        onClick = entry(onRevokeLinkClick),
                        leadingIcon = MenuItems.linkOffIcon
                    )
                } else {
                    DropdownMenuItem(
                        text = { Text("Copy Public Link") },
                        onClick = entry(onCopyPublicLinkClick),
                        leadingIcon = MenuItems.shareIcon
                    )
                }
                // Copy Download Link shows in both cases.
                DropdownMenuItem(
                    text = MenuItems.copyDownloadLink,
                    onClick = entry(onCopyLinkClick),
                    leadingIcon = MenuItems.contentCopyIcon
                )
                // Delete goes straight to onDeleteClick; any confirmation is up to the caller.
                DropdownMenuItem(text = MenuItems.deleteErrorItem, onClick = entry(onDeleteClick), leadingIcon = MenuItems.deleteIcon)
            }
        }
    }
}
