/*
 * The phone home screen reads the view model's uiState and drives every dialog from local
 * remembered flags or target holders. A menu action or top-bar button only sets one of these
 * holders. The matching dialog then composes on the next pass, and its confirm clears the holder
 * and calls the view model. The top bar switches between a selection bar and the normal title bar
 * based on hasSelection. The body shows, in this order of priority, a spinner, an error with
 * Retry, or the lazy list. Folder depth comes from the view model's folderPath.
 */
package app.files.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.renririo.data.model.FileItem
import com.renririo.data.model.Folder
import com.renririo.ui.mobile.home.MobileHomeViewModel

/**
 * The phone home: continue watching and recently added at the root, then the folders and files of
 * the folder shown. Folders open in place; Back goes up again. A long press selects a file or
 * folder; while a selection exists a tap toggles, and the top bar moves or deletes the selection.
 */
@Composable
fun MobileHomeScreen(
    onOpenFile: (Int) -> Unit,
    onSearch: () -> Unit,
    onDownloads: () -> Unit,
    onProfile: () -> Unit,
    onLogout: () -> Unit
) {
    // hiltViewModel returns the view model scoped to the current navigation entry or activity, so
    // the same instance survives recomposition and configuration changes.
    val viewModel: MobileHomeViewModel = hiltViewModel()
    // Kept as a State object and also passed in that form to the section helpers and FileGridItem
    // below; state is this composition's snapshot of it.
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    // Held as MutableState objects rather than delegated vars, because action classes such as
    // SetFolderTargetAction take the holder itself and write into it. deleteTarget and moveTarget
    // each keep their dialog shown while they are non-null.
    val menuFile = remember { mutableStateOf<FileItem?>(null) }
    val deleteTarget = remember { mutableStateOf<FileItem?>(null) }
    val moveTarget = remember { mutableStateOf<FileItem?>(null) }
    val deleteFolderTarget = remember { mutableStateOf<Folder?>(null) }
    val moveFolderTarget = remember { mutableStateOf<Folder?>(null) }
    // Plain flags for the dialogs that need no target: moving and deleting the selection, the
    // new-folder prompt, and logout.
    var moveSelected by remember { mutableStateOf(false) }
    var deleteSelected by remember { mutableStateOf(false) }
    var newFolder by remember { mutableStateOf(false) }
    var logout by remember { mutableStateOf(false) }
    // true marks the id as a folder; ToggleFileSelectionAction passes false for files.
    val toggleFolderSelection: (Folder) -> Unit = { viewModel.toggleSelection(it.id, true) }
    val inFolder = viewModel.folderPath.isNotEmpty()
    // Back is intercepted only when folderPath is non-empty. At the root, system Back goes to
    // whatever handles it next.
    BackHandler(enabled = inFolder) { viewModel.navigateUp() }

    // Each dialog is composed before the main column. AlertDialog draws in its own window, so its
    // position in the code does not change its layering.
    deleteTarget.value?.let { file ->
        AlertDialog(
            onDismissRequest = ClearFileTargetAction(deleteTarget),
            confirmButton = { TextButton(onClick = DeleteFileConfirmAction(viewModel, deleteTarget), content = deleteFileConfirm) },
            dismissButton = { TextButton(onClick = ClearFileTargetAction(deleteTarget), content = cancelDeleteFile) },
            title = deleteFileTitle,
            text = { Text(file.fileName) }
        )
    }
    // Same pattern for a single folder, using its own holder, separate from the file holder.
    deleteFolderTarget.value?.let { folder ->
        AlertDialog(
            onDismissRequest = ClearFolderTargetAction(deleteFolderTarget),
            confirmButton = { TextButton(onClick = DeleteFolderConfirmAction(viewModel, deleteFolderTarget), content = deleteFolderConfirm) },
            dismissButton = { TextButton(onClick = ClearFolderTargetAction(deleteFolderTarget), content = cancelDelete) },
            title = deleteFolderTitle,
            text = { Text(folder.name) }
        )
    }
    // The count adds selected folders and files; for example, 2 folders and 3 files read "Delete 5
    // selected items?". Confirm lowers the flag before calling deleteSelected.
    if (deleteSelected) {
        AlertDialog(
            onDismissRequest = { deleteSelected = false },
            confirmButton = { TextButton(onClick = { deleteSelected = false; viewModel.deleteSelected() }, content = deleteConfirm) },
            dismissButton = { TextButton(onClick = { deleteSelected = false }, content = cancelDeleteItems) },
            title = deleteItemsTitle,
            text = { Text("Delete ${state.selectedFolderIds.size + state.selectedFileIds.size} selected items?") }
        )
    }
    // Offers every folder currently listed. The pick clears the holder before moveFile, so the
    // picker leaves on the next recomposition.
    moveTarget.value?.let { file ->
        MoveTargetDialog(state.folders, ClearFileTargetAction(moveTarget)) {
            moveTarget.value = null
            viewModel.moveFile(file, it)
        }
    }
    // Only the folder being moved is filtered out of the choices.
    moveFolderTarget.value?.let { folder ->
        MoveTargetDialog(state.folders.filter { it.id != folder.id }, ClearFolderTargetAction(moveFolderTarget)) {
            moveFolderTarget.value = null
            viewModel.moveFolder(folder, it)
        }
    }
    // Every selected folder is left out of the choices. For example, with folders A, B and C
    // listed and A selected, the choices are the root, B and C.
    if (moveSelected) {
        MoveTargetDialog(state.folders.filter { it.id !in state.selectedFolderIds }, { moveSelected = false }) {
            moveSelected = false
            viewModel.moveSelected(it)
        }
    }
    // The name arrives from NewFolderDialog already trimmed and non-blank.
    if (newFolder) {
        NewFolderDialog({ newFolder = false }) {
            newFolder = false
            viewModel.createFolder(it)
        }
    }
    // The flag is cleared first, and onLogout is passed on to viewModel.logout rather than called
    // here.
    if (logout) {
        AlertDialog(
            onDismissRequest = { logout = false },
            confirmButton = { TextButton(onClick = { logout = false; viewModel.logout(onLogout) }, content = logoutConfirm) },
            dismissButton = { TextButton(onClick = { logout = false }, content = cancelLogout) },
            title = logoutTitle,
            text = logoutPrompt
        )
    }

    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        // Selection mode replaces the whole title bar with four parts: clear, a count of selected
        // folders plus files, move, and delete.
        if (state.hasSelection) Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = viewModel::clearSelection, content = clearSelectionIcon)
            Text(
                "${state.selectedFolderIds.size + state.selectedFileIds.size} selected",
                modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.titleMedium
            )
            IconButton(onClick = { moveSelected = true }, content = moveSelectedIcon)
            IconButton(onClick = { deleteSelected = true }, content = deleteSelectedIcon)
        } else Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The back arrow appears under the same condition as the BackHandler and calls the
            // same navigateUp.
            if (inFolder) {
                IconButton(onClick = { viewModel.navigateUp() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = MaterialTheme.colorScheme.onBackground)
                }
            }
            // loadContent writes currentFolderName before its requests start, so the title changes
            // before the content arrives.
            Text(
                state.currentFolderName,
                modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.headlineSmall
            )
            IconButton(onClick = { newFolder = true }, content = newFolderIcon)
            IconButton(onClick = onSearch, content = searchIcon)
            IconButton(onClick = onDownloads) {
                Icon(Icons.Filled.Download, "Downloads", tint = MaterialTheme.colorScheme.onBackground)
            }
            IconButton(onClick = onProfile) {
                Icon(Icons.Filled.Person, "Profile", tint = MaterialTheme.colorScheme.onBackground)
            }
            IconButton(onClick = { logout = true }, content = logoutIcon)
        }
        // A local copy, so the non-null check in the branch below applies to the value passed to
        // Text.
        val error = state.error
        when {
            // The spinner replaces the list only while loading with both lists empty. Reloading a
            // folder that already has rows keeps the old rows on screen instead.
            state.isLoading && state.folders.isEmpty() && state.files.isEmpty() ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            // loadContent sets error back to null at the start of every load.
            error != null -> Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(error, color = MaterialTheme.colorScheme.error)
                TextButton(onClick = { viewModel.refresh() }) { Text("Retry") }
            }
            else -> LazyColumn(Modifier.fillMaxSize()) {
                // Both horizontal sections appear only at the root and only when non-empty, so
                // values left over from the root are hidden inside a folder.
                if (state.currentFolderId == null && state.continueWatching.isNotEmpty()) {
                    item { ContinueWatchingSection(uiState, onOpenFile)(this) }
                }
                if (state.currentFolderId == null && state.recentFiles.isNotEmpty()) {
                    item { RecentlyAddedSection(uiState, onOpenFile)(this) }
                }
                // The empty message looks only at folders and files, so at the root it can appear
                // below the continue-watching or recent rows.
                if (state.folders.isEmpty() && state.files.isEmpty()) {
                    item(content = emptyFolderMessage)
                }
                if (state.folders.isNotEmpty()) item(content = { SectionHeader("Folders") })
                // Rows are addressed by index into this composition's snapshot of state.folders.
                items(state.folders.size) { index ->
                    val folder = state.folders[index]
                    FolderGridItemContent(
                        folder = folder,
                        isSelected = folder.id in state.selectedFolderIds,
                        hasSelection = state.hasSelection,
                        // While a selection is active a click toggles the folder instead of opening it
                        onClick = FolderInvoker(if (state.hasSelection) toggleFolderSelection else viewModel::openFolder, folder),
                        onLongClick = FolderInvoker(toggleFolderSelection, folder),
                        onMove = SetFolderTargetAction(moveFolderTarget),
                        onDelete = SetFolderTargetAction(deleteFolderTarget)
                    )
                }
                if (state.files.isNotEmpty()) item(content = { SectionHeader("Files") })
                // Built once per pass of the list content and then called with the item scope for
                // each file index. The lambda turns the FileItem into its id for onOpenFile.
                val fileItem = FileGridItem(state.files, uiState, viewModel, { onOpenFile(it.id) }, menuFile, deleteTarget, moveTarget)
                items(state.files.size) { index -> fileItem(this, index) }
            }
        }
    }
}
