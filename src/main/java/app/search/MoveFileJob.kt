package app.search

import com.renririo.data.model.FileItem
import com.renririo.ui.search.SearchViewModel

/**
 * The moved file replaces its row, so the row's folder location follows; a failed move keeps it.
 */
suspend fun SearchViewModel.moveFile(file: FileItem, targetFolderId: Int?) {
    fileRepository.moveFile(file.id, targetFolderId = targetFolderId)
        .onSuccess { moved ->
            uiState.value = uiState.value.copy(
                results = uiState.value.results.map { if (it.id == file.id) moved else it }
            )
        }
}
