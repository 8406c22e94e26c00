/*
 * Renames a file on the server and, on success, replaces its row in the results with the copy the
 * server returns; a failed rename leaves the list untouched.
 */
package app.search

import com.renririo.data.model.FileItem
import com.renririo.ui.search.SearchViewModel

suspend fun SearchViewModel.renameFile(file: FileItem, newName: String) {
    fileRepository.updateFile(file.id, name = newName)
        .onSuccess { updatedFile ->
            // Update the file in the list
            val updatedList = uiState.value.results.map {
                if (it.id == file.id) updatedFile else it
            }
            uiState.value = uiState.value.copy(results = updatedList)
        }
}
