/*
 * Renders one row of a lazy file list by looking up the item at the given index and showing it
 * through FileListItem. Each row action is wired either to one of the shared MutableState holders
 * or to suspend work in viewModelScope. Menu, info, delete, rename and move clicks only store the
 * chosen FileItem in their state holder. Download, external player, public-link, revoke and
 * copy-link clicks each launch a separate coroutine on the view model.
 */
package app.search.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.renririo.data.model.FileItem
import com.renririo.ui.search.SearchViewModel
import app.search.CopyDownloadLinkJob
import app.search.copyPublicLink
import app.search.downloadFile
import app.search.openInExternalPlayer
import app.search.revokePublicLink
import app.search.SearchUiState
import kotlinx.coroutines.launch

internal class FileListItemContent(
    val items: List<Any?>,
    val onOpenFile: Function1<Any?, Unit>,
    val onOpenFolder: Function2<Int, String, Unit>,
    val searchState: State<SearchUiState>,
    val menuFile: MutableState<FileItem?>,
    val infoFile: MutableState<FileItem?>,
    val deleteTarget: MutableState<FileItem?>,
    val viewModel: SearchViewModel,
    val renameTarget: MutableState<FileItem?>,
    val moveTarget: MutableState<FileItem?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Every element of items must be a FileItem; any other value, including null, makes the
        // cast throw.
        val file = items[index] as FileItem
        // menuExpanded compares ids, so setting menuFile from one row collapses the menu of any
        // row opened before it. The folder click passes -1 when the file has no folderId.
        FileListItem(
            file = file,
            serverUrl = searchState.value.serverUrl,
            onClick = onOpenFile,
            onMoreClick = { menuFile.value = it },
            onInfoClick = { infoFile.value = it },
            onDeleteClick = { deleteTarget.value = it },
            onDownloadClick = { fileItem -> viewModel.viewModelScope.launch { viewModel.downloadFile(fileItem) } },
            onExternalPlayerClick = { fileItem -> viewModel.viewModelScope.launch { viewModel.openInExternalPlayer(fileItem) } },
            onCopyPublicLinkClick = { fileItem -> viewModel.viewModelScope.launch { viewModel.copyPublicLink(fileItem) } },
            onRevokeLinkClick = { fileItem -> viewModel.viewModelScope.launch { viewModel.revokePublicLink(fileItem) } },
            onCopyLinkClick = { fileItem -> viewModel.viewModelScope.launch { CopyDownloadLinkJob(viewModel, fileItem).invoke() } },
            onFolderClick = { onOpenFolder(file.folderId ?: -1, "Files") },
            menuExpanded = menuFile.value?.id == file.id,
            onDismissMenu = ClearFileStateAction(menuFile),
            onRenameClick = { renameTarget.value = it },
            onMoveClick = { moveTarget.value = it },
        )
    }
}
