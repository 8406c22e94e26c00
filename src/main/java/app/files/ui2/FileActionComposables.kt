/*
 * Defines reusable Compose slot lambdas holding the fixed English labels and icons for file
 * actions: new folder, delete, move, clear selection, search and logout. Each value is created
 * once at top level and only draws when a parent invokes it. The receiver type sets where a slot
 * fits: RowScope for button content, LazyItemScope for a lazy-list item, none for titles and
 * icons. Theme colors are read when the slot is invoked, so they follow the MaterialTheme in
 * effect at that point.
 */
package app.files.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.DriveFileMove
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.CreateNewFolder
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Drawn at a fixed 18dp rather than the Icon default size, and tinted with the theme's primary
 * color.
 */
internal val newFolderIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.CreateNewFolder, "New Folder", Modifier.size(18.dp), tint = MaterialTheme.colorScheme.primary)
}

/**
 * The LazyItemScope receiver means this can only be invoked from inside a lazy list item, where it
 * fills the row width and centers the text within 32dp of padding.
 */
internal val emptyFolderMessage: @Composable LazyItemScope.() -> Unit = {
    Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
        Text("No files here", color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/**
 * This and deleteFileConfirm render the same plain label with the inherited content color.
 */
internal val deleteConfirm: @Composable RowScope.() -> Unit = { Text("Delete") }
internal val cancelDelete: @Composable RowScope.() -> Unit = { Text("Cancel") }

internal val deleteFileTitle: @Composable () -> Unit = { Text("Delete File") }
internal val deleteFileConfirm: @Composable RowScope.() -> Unit = { Text("Delete") }
internal val cancelDeleteFile: @Composable RowScope.() -> Unit = { Text("Cancel") }

internal val deleteFolderTitle: @Composable () -> Unit = { Text("Delete Folder") }
/**
 * Unlike the other confirm labels, this one is drawn in the theme's error color.
 */
internal val deleteFolderConfirm: @Composable RowScope.() -> Unit = { Text("Delete", color = MaterialTheme.colorScheme.error) }
internal val cancelDeleteItems: @Composable RowScope.() -> Unit = { Text("Cancel") }

internal val deleteItemsTitle: @Composable () -> Unit = { Text("Delete Items") }

internal val logoutConfirm: @Composable RowScope.() -> Unit = { Text("Logout") }
internal val cancelLogout: @Composable RowScope.() -> Unit = { Text("Cancel") }
internal val logoutTitle: @Composable () -> Unit = { Text("Logout") }
internal val logoutPrompt: @Composable () -> Unit = { Text("Are you sure you want to logout?") }

/**
 * No tint is passed, so Icon falls back to the current LocalContentColor.
 */
internal val clearSelectionIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Close, "Clear selection")
}

internal val moveSelectedIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.DriveFileMove, "Move selected")
}

/**
 * The error tint sets the destructive action apart from the untinted clear and move icons.
 */
internal val deleteSelectedIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Delete, "Delete selected", tint = MaterialTheme.colorScheme.error)
}

/**
 * Search and logout icons both use onBackground, so they keep that color whatever content color
 * the parent supplies.
 */
internal val searchIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Search, "Search", tint = MaterialTheme.colorScheme.onBackground)
}

internal val logoutIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ExitToApp, "Logout", tint = MaterialTheme.colorScheme.onBackground)
}
