package app.search.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.renririo.data.model.FileItem
import com.renririo.ui.search.SearchViewModel
import app.search.CopyDownloadLinkCoroutine
import app.search.copyPublicLink
import app.search.downloadFile
import app.search.openInExternalPlayer
import app.search.revokePublicLink
import app.search.SearchUiState
import kotlinx.coroutines.launch

internal class FileListItemContent(
    val items: List<Any?>,
    val onSelect: Function1<Any?, Unit>,
    val onMenuOpen: Function2<Int, String, Unit>,
    val searchState: State<SearchUiState>,
    val selectedFile: MutableState<FileItem?>,
    val pendingFile: MutableState<FileItem?>,
    val deleteTarget: MutableState<FileItem?>,
    val viewModel: SearchViewModel,
    val renameTarget: MutableState<FileItem?>,
    val moveTarget: MutableState<FileItem?>,
) {
    @Composable
    operator fun invoke(pad: LazyItemScope, i: Int) {
        // Every element must be a FileItem, or this cast throws ClassCastException.
        val file = items[i] as FileItem
        FileListItem(
            file = file,
            serverUrl = searchState.value.serverUrl,
            onClick = onSelect,
            onMoreClick = { selectedFile.value = it },
            onInfoClick = { pendingFile.value = it },
            onDeleteClick = { deleteTarget.value = it },
            onDownloadClick = { fileItem -> viewModel.viewModelScope.launch { viewModel.downloadFile(fileItem) } },
            onExternalPlayerClick = { fileItem -> viewModel.viewModelScope.launch { viewModel.openInExternalPlayer(fileItem) } },
            onCopyPublicLinkClick = { fileItem -> viewModel.viewModelScope.launch { viewModel.copyPublicLink(fileItem) } },
            onRevokeLinkClick = { fileItem -> viewModel.viewModelScope.launch { viewModel.revokePublicLink(fileItem) } },
            onCopyLinkClick = { fileItem -> viewModel.viewModelScope.launch { CopyDownloadLinkCoroutine(viewModel, fileItem).invoke() } },
            onFolderClick = { onMenuOpen(file.folderId ?: -1, "Files") },
            menuExpanded = selectedFile.value?.id == file.id,
            onDismissMenu = ClearSelectedFileAction(selectedFile),
            onRenameClick = { renameTarget.value = it },
            onMoveClick = { moveTarget.value = it },
        )
    }
}
