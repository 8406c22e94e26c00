package app.search.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.renririo.data.model.FileItem
import com.renririo.ui.search.SearchViewModel
import app.search.CopyDownloadLinkCoroutine
import app.search.CopyPublicLinkJob
import app.search.DownloadFileJob
import app.search.OpenInExternalPlayerJob
import app.search.RevokePublicLinkJob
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
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(pad: LazyItemScope, i: Int) {
        // Every element must be a FileItem, or this cast throws ClassCastException.
        val file = items[i] as FileItem
        FileListItem(
            file = file,
            serverUrl = searchState.value.serverUrl,
            onClick = onSelect,
            onMoreClick = { selectedFile.value = it },
            onInfoClick = { pendingFile.value = it },
            onDeleteClick = { deleteTarget.value = it },
            onDownloadClick = { fileItem -> viewModel.viewModelScope.launch(block = DownloadFileJob(viewModel, fileItem, null)) },
            onExternalPlayerClick = { fileItem -> viewModel.viewModelScope.launch(block = OpenInExternalPlayerJob(viewModel, fileItem, null)) },
            onCopyPublicLinkClick = { fileItem -> viewModel.viewModelScope.launch(block = CopyPublicLinkJob(viewModel, fileItem, null)) },
            onRevokeLinkClick = { fileItem -> viewModel.viewModelScope.launch(block = RevokePublicLinkJob(viewModel, fileItem, null)) },
            onCopyLinkClick = { fileItem -> viewModel.viewModelScope.launch(block = CopyDownloadLinkCoroutine(viewModel, fileItem, null)) },
            onFolderClick = { onMenuOpen(file.folderId ?: -1, "Files") },
        )
    }
}
