/*
 * Runs file search for the search screen. updateQuery stores the query at once, then replaces any
 * running search job with a new one that asks for the first 50 matching files across all folders.
 * Only one search job is alive at a time. init loads the server URL and the folder list through
 * the app.search helpers.
 */
package com.renririo.ui.search

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.search.SearchUiState
import app.search.loadFolders
import app.search.loadServerUrl
import com.renririo.data.AuthRepository
import com.renririo.data.ContentRepository
import com.renririo.data.FileRepository
import com.renririo.data.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Search state; the jobs in app.search read and write uiState directly.
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val fileRepository: FileRepository,
    val contentRepository: ContentRepository,
    val settingsRepository: SettingsRepository,
    val authRepository: AuthRepository,
) : ViewModel() {

    val uiState = MutableStateFlow(SearchUiState())

    /**
     * Holds the latest search so that the next query can cancel it; this way a slower earlier
     * search does not overwrite the results of a later one.
     */
    private var searchJob: Job? = null

    init {
        // The server URL first: the link jobs return early while it is empty.
        viewModelScope.launch {
            loadServerUrl()
            loadFolders()
        }
    }

    /**
     * Runs the search for each change of the query; a newer query cancels the one still running,
     * and a blank query clears the results.
     */
    fun updateQuery(query: String) {
        uiState.value = uiState.value.copy(query = query)
        searchJob?.cancel()
        if (query.isBlank()) {
            // Resetting hasSearched to false separates an empty query from a search that found
            // nothing.
            uiState.value = uiState.value.copy(isSearching = false, results = emptyList(), hasSearched = false, error = null)
            return
        }
        searchJob = viewModelScope.launch {
            uiState.value = uiState.value.copy(isSearching = true, error = null)
            // The raw query is kept for the text field, but the trimmed one is sent, so "  cat "
            // searches for "cat". Page 1, size 50, no folder: only the first 50 matches are shown.
            fileRepository.listFiles(null, 1, 50, query.trim()).fold(
                onSuccess = { page ->
                    uiState.value = uiState.value.copy(isSearching = false, results = page.items, hasSearched = true)
                },
                onFailure = { error ->
                    uiState.value = uiState.value.copy(isSearching = false, hasSearched = true, error = error.message ?: "Search failed")
                }
            )
        }
    }
}
