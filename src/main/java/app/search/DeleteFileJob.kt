/*
 * Deletes a file on the server and, only on success, drops every result row with its id.
 */
package app.search

import com.renririo.data.model.FileItem
import com.renririo.ui.search.SearchViewModel

suspend fun SearchViewModel.deleteFile(file: FileItem) {
    fileRepository.deleteFile(file.id)
        .onSuccess {
            uiState.value = uiState.value.copy(
                results = uiState.value.results.filter { it.id != file.id }
            )
        }
}
