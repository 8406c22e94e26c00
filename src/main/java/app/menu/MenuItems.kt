/*
 * Supplies fixed menu, dialog and button content for Compose slots. Each val in MenuItems is a
 * composable lambda that calls the operator invoke of a nested object, and that invoke emits one
 * Icon, one Text, an Icon with a Text, or nothing. Four of the vals take a RowScope receiver and
 * bridge to RowScope extension invokes through with. There is no state or call order to keep: each
 * piece reads only constant strings, vector icons and the current MaterialTheme colour scheme.
 */
package app.menu

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.DriveFileMove
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.FolderOpen
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.LinkOff
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The vals are set once when MenuItems is first used and capture nothing, so one lambda instance
 * can be passed to any number of call sites.
 */
object MenuItems {
    /**
     * optionsMenuItem and optionsMenuEntry draw the same icon through two separate objects, so a
     * change to OptionsItem does not reach OptionsIconItem.
     */
    val optionsMenuItem: @Composable () -> Unit = {
        OptionsItem.invoke()
    }

    val openInExternalPlayer: @Composable () -> Unit = {
        OpenInExternalPlayerItem.invoke()
    }

    val openInNewIcon: @Composable () -> Unit = {
        OpenInNewIconItem.invoke()
    }

    val goToFolderLocation: @Composable () -> Unit = {
        GoToFolderLocationItem.invoke()
    }

    val folderOpenIcon: @Composable () -> Unit = {
        FolderOpenIconItem.invoke()
    }

    val rename: @Composable () -> Unit = {
        RenameItem.invoke()
    }


    val editIcon: @Composable () -> Unit = {
        EditIconItem.invoke()
    }

    /**
     * moveItem and moveAction both show "Move" but go through MoveItem and MoveAction, so editing
     * one label leaves the other as it is.
     */
    val moveItem: @Composable () -> Unit = {
        MoveItem.invoke()
    }

    val driveFileMoveIcon: @Composable () -> Unit = {
        DriveFileMoveIconItem.invoke()
    }

    val download: @Composable () -> Unit = {
        DownloadItem.invoke()
    }

    val downloadIcon: @Composable () -> Unit = {
        DownloadIconItem.invoke()
    }

    /**
     * The val is named as an icon but delegates to ShareItem, which draws only the Share icon.
     */
    val shareIcon: @Composable () -> Unit = {
        ShareItem.invoke()
    }

    val revokePublicLink: @Composable () -> Unit = {
        RevokePublicLinkItem.invoke()
    }

    val linkOffIcon: @Composable () -> Unit = {
        LinkOffItem.invoke()
    }

    val copyDownloadLink: @Composable () -> Unit = {
        CopyDownloadLinkItem.invoke()
    }

    val contentCopyIcon: @Composable () -> Unit = {
        ContentCopyItem.invoke()
    }

    /**
     * deleteErrorItem shows the label in the error colour, while deleteAction shows the same label
     * in the default text colour.
     */
    val deleteErrorItem: @Composable () -> Unit = {
        DeleteErrorItem.invoke()
    }

    val deleteIcon: @Composable () -> Unit = {
        DeleteIconItem.invoke()
    }

    val optionsMenuEntry: @Composable () -> Unit = {
        OptionsIconItem.invoke()
    }

    val moveAction: @Composable () -> Unit = {
        MoveAction.invoke()
    }

    val deleteAction: @Composable () -> Unit = {
        DeleteItem.invoke()
    }

    /**
     * ConfirmButton.invoke is an extension on RowScope declared inside the object, so
     * with(ConfirmButton) supplies the object while this lambda's own RowScope receiver supplies the
     * extension receiver. Without the with block, invoke() would not resolve.
     */
    val confirmButton: @Composable RowScope.() -> Unit = {
        with(ConfirmButton) { invoke() }
    }

    /**
     * Uses the same with pattern as confirmButton, because CancelButton.invoke also needs an RowScope
     * receiver.
     */
    val cancelButton: @Composable RowScope.() -> Unit = {
        with(CancelButton) { invoke() }
    }

    /**
     * Fills a required composable slot with no visible content.
     */
    val emptyContent: @Composable () -> Unit = {
        EmptyContent.invoke()
    }

    /**
     * Uses the same with bridge as cancelButton and shows the same text, but through the separate
     * CancelAction object.
     */
    val cancelAction: @Composable RowScope.() -> Unit = {
        with(CancelAction) { invoke() }
    }

    /**
     * Uses the same with pattern as confirmButton. This lambda can only run where an RowScope is in
     * scope.
     */
    val rootDirectoryButton: @Composable RowScope.() -> Unit = {
        with(RootDirectoryButton) { invoke() }
    }

    object OptionsItem {
        @Composable
        operator fun invoke() {
            // Unlike most icons here, this one has a content description, so accessibility
            // services read it as "Options". Its tint follows the theme's onSurfaceVariant colour.
            Icon(
                Icons.Filled.MoreVert,
                "Options",
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }

    object DownloadItem {

        @Composable
        operator fun invoke() {
            Text("Download")
        }
    }

    object DownloadIconItem {

        @Composable
        operator fun invoke() {
            // A null content description marks the icon as decorative, so accessibility services
            // get no label from it. The icons below that pass null behave the same way.
            Icon(Icons.Filled.Download, null)
        }
    }

    object ShareItem {

        @Composable
        operator fun invoke() {
            Icon(Icons.Filled.Share, null)
        }
    }

    object RevokePublicLinkItem {

        @Composable
        operator fun invoke() {
            Text("Revoke Public Link")
        }
    }

    object LinkOffItem {

        @Composable
        operator fun invoke() {
            Icon(Icons.Filled.LinkOff, null)
        }
    }

    object CopyDownloadLinkItem {

        @Composable
        operator fun invoke() {
            Text("Copy Download Link")
        }
    }

    object ContentCopyItem {

        @Composable
        operator fun invoke() {
            Icon(Icons.Filled.ContentCopy, null)
        }
    }

    object DeleteErrorItem {

        @Composable
        operator fun invoke() {
            // This reads the same error colour as DeleteIconItem, so the two stay the same colour only
            // while both read it.
            Text("Delete", color = MaterialTheme.colorScheme.error)
        }
    }

    object DeleteIconItem {

        @Composable
        operator fun invoke() {
            // This reads the same error colour as DeleteErrorItem; change both together.
            Icon(Icons.Filled.Delete, null, tint = MaterialTheme.colorScheme.error)
        }
    }

    object OptionsIconItem {

        @Composable
        operator fun invoke() {
            // Same icon, description and tint as OptionsItem. Changing one of them does not update
            // the other.
            Icon(Icons.Filled.MoreVert, "Options", tint = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    object OpenInExternalPlayerItem {

        @Composable
        operator fun invoke() {
            Text("Open in External Player")
        }
    }

    object MoveItem {
        @Composable
        operator fun invoke() {
            Text("Move")

        }
    }

    object DeleteItem {

        @Composable
        operator fun invoke() {
            // This has the same label as DeleteErrorItem but no colour argument, so only
            // DeleteErrorItem follows the error colour.
            Text("Delete")
        }
    }

    object ConfirmButton {

        /**
         * Because this is a RowScope extension, it can only be called where a RowScope is the
         * receiver, and the Text it emits becomes a child of that Row.
         */
        @Composable
        operator fun RowScope.invoke() {
            Text("Confirm")
        }
    }

    object CancelButton {

        @Composable
        operator fun RowScope.invoke() {
            Text("Cancel")
        }
    }

    object EmptyContent {

        /**
         * The empty body emits no layout nodes, so the slot takes up no space unless the caller
         * gives it a size.
         */
        @Composable
        operator fun invoke() {
        }
    }

    object CancelAction {

        @Composable
        operator fun RowScope.invoke() {
            Text("Cancel")
        }
    }

    object RootDirectoryButton {
        @Composable
        operator fun RowScope.invoke() {
            // The icon is emitted before the label text, and 8.dp is the only nonzero spacing
            // value passed.
            Icon(
                Icons.Filled.Home,
                null,
                Modifier.padding(end = 8.dp),
            )
            // Inside the row, the icon's 8.dp end padding is the only gap between the icon and
            // this label, because the Text has no modifier of its own.
            Text("Root Directory")
        }
    }

    object OpenInNewIconItem {

        @Composable
        operator fun invoke() {
            // AutoMirrored icons are flipped horizontally in right-to-left layouts, so the arrow
            // points toward the reading direction.
            Icon(Icons.AutoMirrored.Filled.OpenInNew, null)
        }
    }

    object GoToFolderLocationItem {

        @Composable
        operator fun invoke() {
            // Plain Text with the theme's default style. The label has no icon of its own, and the
            // folder icon is supplied separately by FolderOpenIconItem.
            Text("Go to Folder Location")
        }
    }

    object FolderOpenIconItem {

        @Composable
        operator fun invoke() {
            Icon(Icons.Filled.FolderOpen, null)
        }
    }

    object RenameItem {

        @Composable
        operator fun invoke() {
            Text("Rename")
        }
    }

    object EditIconItem {

        @Composable
        operator fun invoke() {
            Icon(Icons.Filled.Edit, null)
        }
    }

    object MoveAction {

        @Composable
        operator fun invoke() {
            Text("Move")
        }
    }

    object DriveFileMoveIconItem {

        @Composable
        operator fun invoke() {
            // Also auto-mirrored, so the move arrow flips in right-to-left layouts like OpenInNew.
            Icon(Icons.AutoMirrored.Filled.DriveFileMove, null)
        }
    }
}
