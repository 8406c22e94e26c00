package com.renririo.ui.mobile.home

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.files.ui2.LoadContentContinuation
import app.files.ui2.MobileHomeUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import repository.AuthRepository
import repository.ContentRepository
import repository.FileRepository
import repository.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MobileHomeViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val filesRepository: FileRepository,
    val foldersRepository: ContentRepository,
    val settingsRepository: SettingsRepository,
    val authRepository: AuthRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val mutableState = MutableStateFlow(MobileHomeUiState())
    val uiState = mutableState.asStateFlow()

    val folderPath = ArrayDeque<Pair<Int, String>>()

    init {
        viewModelScope.launch {
            // Re-runs on every change of the "folderId" saved-state key; a missing key gives null.
            savedStateHandle.getStateFlow<Int?>("folderId", null).collect { folderId ->
                // A folder id of -1 is treated as no folder.
                val navfolderId = folderId.takeUnless { it == -1 }
                // A missing name falls back to "Home".
                val navfolderName = savedStateHandle.get<String?>("folderName") ?: "Home"
                // Loads only when the requested folder differs from the one shown; for example, -1
                // and null both map to null and do not reload.
                if (navfolderId != mutableState.value.currentFolderId) {
                    loadFolder(navfolderName, navfolderId)
                }
            }
        }
        // Unconditional load of the folder already in state, separate from the collector's loads.
        reloadFolder()
    }

    /**
     * Clears both selection sets; nothing else in the state changes.
     */
    fun resetFilter() {
        mutableState.value = mutableState.value.copy(selectedFileIds = emptySet(), selectedFolderIds = emptySet())
    }

    /**
     * Each call launches a new load; earlier loads keep running.
     */
    fun loadFolder(folderName: String, folderId: Int?) {
        viewModelScope.launch(block = LoadContentContinuation(this@MobileHomeViewModel, folderId, folderName))
    }

    fun reloadFolder() {
        loadFolder(mutableState.value.currentFolderName, mutableState.value.currentFolderId)
    }

    /**
     * File and folder ids sit in separate sets, so the same number can be selected as both.
     */
    fun toggleSelection(id: Int, isFolder: Boolean) {
        val currentState = mutableState.value
        if (isFolder) {
            val newSet = if (currentState.selectedFolderIds.contains(id)) {
                currentState.selectedFolderIds - id
            } else {
                currentState.selectedFolderIds + id
            }
            mutableState.value = currentState.copy(selectedFolderIds = newSet)
        } else {
            val newSet = if (currentState.selectedFileIds.contains(id)) {
                currentState.selectedFileIds - id
            } else {
                currentState.selectedFileIds + id
            }
            mutableState.value = currentState.copy(selectedFileIds = newSet)
        }
    }
}
