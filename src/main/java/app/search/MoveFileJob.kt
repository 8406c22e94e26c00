package app.search

import com.renririo.data.model.FileItem
import com.renririo.ui.search.SearchViewModel

/**
 * uiState is left unchanged whether or not the move succeeds.
 */
suspend fun SearchViewModel.moveFile(file: FileItem, targetFolderId: Int?) {
    fileRepository.moveFile(file.id, targetFolderId = targetFolderId)
}
