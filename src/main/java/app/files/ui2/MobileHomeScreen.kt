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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.files.ui.folderCard
import com.renririo.data.model.FileItem
import com.renririo.ui.mobile.home.MobileHomeViewModel

/**
 * The phone home: continue watching and recently added at the root, then the folders and files of
 * the folder shown. Folders open in place; Back goes up again.
 */
@Composable
fun MobileHomeScreen(onOpenFile: (Int) -> Unit, onSearch: () -> Unit, onDownloads: () -> Unit, onProfile: () -> Unit) {
    val viewModel: MobileHomeViewModel = hiltViewModel()
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    val menuFile = remember { mutableStateOf<FileItem?>(null) }
    val deleteTarget = remember { mutableStateOf<FileItem?>(null) }
    val moveTarget = remember { mutableStateOf<FileItem?>(null) }
    val inFolder = viewModel.folderPath.isNotEmpty()
    BackHandler(enabled = inFolder) { viewModel.navigateUp() }

    deleteTarget.value?.let { file ->
        AlertDialog(
            onDismissRequest = ClearFileSelectionAction(deleteTarget),
            confirmButton = { TextButton(onClick = FileOpenAction(viewModel, deleteTarget), content = deleteFileConfirm) },
            dismissButton = { TextButton(onClick = ClearFileSelectionAction(deleteTarget), content = cancelDeleteFile) },
            title = deleteFileTitle,
            text = { Text(file.fileName) }
        )
    }

    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (inFolder) {
                IconButton(onClick = { viewModel.navigateUp() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = MaterialTheme.colorScheme.onBackground)
                }
            }
            Text(
                state.currentFolderName,
                modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.headlineSmall
            )
            IconButton(onClick = onSearch, content = searchIcon)
            IconButton(onClick = onDownloads) {
                Icon(Icons.Filled.Download, "Downloads", tint = MaterialTheme.colorScheme.onBackground)
            }
            IconButton(onClick = onProfile) {
                Icon(Icons.Filled.Person, "Profile", tint = MaterialTheme.colorScheme.onBackground)
            }
        }
        val error = state.error
        when {
            state.isLoading && state.folders.isEmpty() && state.files.isEmpty() ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            error != null -> Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(error, color = MaterialTheme.colorScheme.error)
                TextButton(onClick = { viewModel.refresh() }) { Text("Retry") }
            }
            else -> LazyColumn(Modifier.fillMaxSize()) {
                if (state.currentFolderId == null && state.continueWatching.isNotEmpty()) {
                    item { ContinueWatchingSection(uiState, onOpenFile)(this) }
                }
                if (state.currentFolderId == null && state.recentFiles.isNotEmpty()) {
                    item { RecentlyAddedSection(uiState, onOpenFile)(this) }
                }
                if (state.folders.isEmpty() && state.files.isEmpty()) {
                    item(content = emptyFolderMessage)
                }
                if (state.folders.isNotEmpty()) item(content = { SectionHeader("Folders") })
                items(state.folders.size) { index ->
                    val folder = state.folders[index]
                    folderCard(
                        folder,
                        FolderInvoker(viewModel::openFolder, folder),
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
                    )
                }
                if (state.files.isNotEmpty()) item(content = { SectionHeader("Files") })
                val fileItem = FileGridItem(state.files, uiState, viewModel, { onOpenFile(it.id) }, menuFile, deleteTarget, moveTarget)
                items(state.files.size) { index -> fileItem(this, index) }
            }
        }
    }
}
