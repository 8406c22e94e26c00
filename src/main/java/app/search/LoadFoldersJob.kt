/*
 * Stores folders fetched with a null parent in the state; failures change nothing.
 */
package app.search

import com.renririo.ui.search.SearchViewModel

suspend fun SearchViewModel.loadFolders() {
    contentRepository.getFolders(null)
        .onSuccess { folders ->
            uiState.value = uiState.value.copy(folders = folders)
        }
}
