/*
 * Loads what the home screen shows for one folder, or for the root when folderId is null, by
 * writing successive copies into the view model's mutableState. It first marks loading and records
 * the target folder, fills in the server URL once, and then either fetches one folder's details or
 * gathers the root's folders, loose files, continue-watching list and recent list. Every path ends
 * with isLoading set to false and either the new lists or an error message.
 */
package app.files.ui2

import com.renririo.ui.mobile.home.MobileHomeViewModel

suspend fun loadContent(
    vm: MobileHomeViewModel,
    folderId: Int?,
    folderName: String
) {
    // Clears any earlier error and records the target folder before any request, so loading state
    // matches the folder being fetched.
    vm.mutableState.value = vm.mutableState.value.copy(
        isLoading = true,
        error = null,
        currentFolderId = folderId,
        currentFolderName = folderName
    )
    // The server URL is read from settings only while unset; later loads reuse it.
    if (vm.mutableState.value.serverUrl.isEmpty()) {
        // Stored before any list is written, so lists never appear in state while serverUrl is
        // still empty.
        val serverUrl = vm.settingsRepository.getServerUrl()
        vm.mutableState.value = vm.mutableState.value.copy(serverUrl = serverUrl)
    }

    if (folderId != null) {
        // Null subfolders or files in the reply become empty lists. On failure, the previous
        // folders and files stay in state and only the error is set.
        val result = vm.contentRepository.getFolder(folderId)
        result.fold(
            onSuccess = { detail ->
                vm.mutableState.value = vm.mutableState.value.copy(
                    folders = detail.subfolders.orEmpty(),
                    files = detail.files.orEmpty(),
                    isLoading = false
                )
            },
            onFailure = {
                vm.mutableState.value = vm.mutableState.value.copy(
                    isLoading = false,
                    error = "Failed to load folder"
                )
            }
        )
    } else {
        // Root view: the four requests run one after another, not in parallel.
        val foldersResult = vm.contentRepository.getFolders(null)
        // Page 1 with size 20, so the root list shows at most 20 files after the filter.
        val filesResult = vm.fileRepository.listFiles(null, 1, 20, null)
        val continueWatchingResult = vm.fileRepository.getContinueWatching()
        val recentFilesResult = vm.fileRepository.getRecent(limit = 20)
        // Only folders and files decide success; the continue-watching and recent lists fall back
        // to empty on failure.
        if (foldersResult.isSuccess && filesResult.isSuccess) {
            // The root view only lists files that are not inside a folder
            val rootFiles = filesResult.getOrNull()?.items
                ?.filter { it.folderId == null }
                .orEmpty()
            // continueWatching and recentFiles are written only here, so a folder load leaves
            // their old values in state; MobileHomeScreen shows them only when currentFolderId is
            // null. For example, if 15 of the 20 fetched files have a folderId, files ends up
            // holding 5.
            vm.mutableState.value = vm.mutableState.value.copy(
                folders = foldersResult.getOrNull().orEmpty(),
                files = rootFiles,
                continueWatching = continueWatchingResult.getOrNull().orEmpty(),
                recentFiles = recentFilesResult.getOrNull().orEmpty(),
                isLoading = false
            )
        } else {
            // If either folders or files failed, none of the four results is used, and the old
            // lists stay in state next to the error.
            vm.mutableState.value = vm.mutableState.value.copy(
                isLoading = false,
                error = "Failed to load content"
            )
        }
    }
}
