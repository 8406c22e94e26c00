package app.files.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.renririo.data.model.FileItem
import com.renririo.ui.mobile.home.MobileHomeViewModel

/**
 * Renders one grid file. The menu, delete and move callbacks each store the file in the matching
 * state holder the caller owns.
 */
class FileGridItem(
    private val files: List<FileItem>,
    private val uiState: State<MobileHomeUiState>,
    private val viewModel: MobileHomeViewModel,
    private val onFileClick: (FileItem) -> Unit,
    private val menuFile: MutableState<FileItem?>,
    private val deleteTarget: MutableState<FileItem?>,
    private val moveTarget: MutableState<FileItem?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // files is fixed at construction and can differ from uiState.value.files, so index must
        // fall within this list.
        val file = files[index]
        FileGridItemContent(
            file = file,
            serverUrl = uiState.value.serverUrl,
            isSelected = uiState.value.selectedFileIds.contains(file.id),
            hasSelection = uiState.value.hasSelection,
            // While a selection is active a click toggles the file instead of opening it
            onClick = FileSelectToggle(viewModel, file, { onFileClick(file) }, uiState),
            onLongClick = ToggleFileSelectionAction(viewModel, file),
            onShowMenu = { menuFile.value = it },
            onRequestDelete = FileSetter(deleteTarget),
            onRequestMove = FileSetter(moveTarget),
            onToggleSelect = { viewModel.toggleSelection(it.id, false) },
            onCopyLink = CopyDownloadLinkHandler(viewModel),
            onDownload = { viewModel.downloadFile(it) },
            onShare = { viewModel.shareFile(it) },
            onDelete = { viewModel.deleteFile(it) }
        )
    }
}
