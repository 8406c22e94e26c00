/*
 * Puts the stored server URL into state, where other actions read it.
 */
package app.search

import com.renririo.ui.search.SearchViewModel

suspend fun SearchViewModel.loadServerUrl() {
    val serverUrl = settingsRepository.getServerUrl()
    uiState.value = uiState.value.copy(serverUrl = serverUrl)
}
