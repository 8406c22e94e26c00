/*
 * Holds the TV home's state as a StateFlow and fills it once, from init: the server URL is written
 * first, then loadHomeData fills in the rest. The mutable flow and the repositories are internal
 * so that the app.ui.home loader can reach them. handleLoadError ends loading with a fixed
 * message.
 */
package com.renririo.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.home.HomeUiState
import app.ui.home.loadHomeData
import com.renririo.data.ContentRepository
import com.renririo.data.FileRepository
import com.renririo.data.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * TV home state; loading starts with the ViewModel, not with the UI.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val fileRepository: FileRepository,
    internal val repository: ContentRepository,
    internal val settingsRepository: SettingsRepository,
) : ViewModel() {

    internal val _uiState = MutableStateFlow(HomeUiState())
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // The thumbnails' base; loadHomeData keeps it, as it copies the state.
            _uiState.value = _uiState.value.copy(serverUrl = settingsRepository.getServerUrl())
            loadHomeData(this@HomeViewModel)
        }
    }

    companion object {
        internal fun handleLoadError(viewModel: HomeViewModel) {
            // The cause is dropped, so every failure shows the same text.
            viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = false, error = "Failed to load content")
        }
    }
}
