/*
 * Loads one folder's detail into a FolderViewModel's state: it marks loading, stores the server
 * URL, then fills in the folder, its contents and its parent path, or records an error.
 */
package daldetec

import com.renririo.ui.browse.FolderViewModel

/**
 * Runs in the caller's coroutine. A failure leaves the folder, subfolders and files as they were,
 * so after an earlier success the old contents stay in state beside the error.
 */
suspend fun FolderViewModel.fetchFolder() {
    // Clears any earlier error, so a retry does not show the previous failure.
    _state.value = _state.value.copy(isLoading = true, error = null)

    // Get server URL
    val serverUrl = settingsRepository.getServerUrl()
    // Stored before the detail call, so it is set even when loading fails.
    _state.value = _state.value.copy(serverUrl = serverUrl)

    // Load folder detail
    foldersRepository.getFolder(folderId)
        .onSuccess { detail ->
            _state.value = _state.value.copy(
                isLoading = false,
                folder = detail.folder,
                subfolders = detail.subfolders ?: emptyList(),
                files = detail.files ?: emptyList(),
                parentPath = detail.parentPath ?: emptyList()
            )
        }
        .onFailure { error ->
            _state.value = _state.value.copy(
                isLoading = false,
                error = error.message ?: "Failed to load folder"
            )
        }
}
