/*
 * Applies one move target, null for the root, to the whole selection. It then clears the selection
 * and reloads once, rather than after each item. Each call suspends in turn inside the caller's
 * coroutine.
 */
package app.files.ui2

import com.renririo.ui.mobile.home.MobileHomeViewModel

/**
 * Moves folders, then files, one by one from this snapshot; results are not checked before
 * clearing and refreshing.
 */
suspend fun moveSelectedAndRefresh(
    state: MobileHomeUiState,
    viewModel: MobileHomeViewModel,
    targetFolderId: Int?
) {
    state.selectedFolderIds.forEach { folderId ->
        viewModel.contentRepository.moveFolder(folderId, null, targetFolderId)
    }
    state.selectedFileIds.forEach { fileId ->
        viewModel.fileRepository.moveFile(fileId, targetFolderId = targetFolderId)
    }
    viewModel.clearSelection()
    viewModel.refresh()
}
