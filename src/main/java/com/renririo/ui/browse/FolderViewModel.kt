/*
 * Holds the state for one folder screen: the folder id comes from saved navigation state, and
 * loading starts once, when the view model is created, inside its coroutine scope. Observers read
 * a read-only view of the mutable state flow.
 */
package com.renririo.ui.browse

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import daldetec.FolderUiState
import daldetec.fetchFolder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.renririo.data.ContentRepository
import com.renririo.data.SettingsRepository

@HiltViewModel
class FolderViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val foldersRepository: ContentRepository,
    internal val settingsRepository: SettingsRepository,
) : ViewModel() {

    /**
     * A missing "folderId" entry falls back to 0.
     */
    internal val folderId: Int = savedStateHandle.get<Int>("folderId") ?: 0

    internal val _state = MutableStateFlow(FolderUiState())
    val state: StateFlow<FolderUiState> = _state.asStateFlow()

    init {
        // Because this runs in viewModelScope, loading is cancelled when the view model is
        // cleared.
        viewModelScope.launch { loadFolder() }
    }

    private suspend fun loadFolder() {
        fetchFolder()
    }
}
