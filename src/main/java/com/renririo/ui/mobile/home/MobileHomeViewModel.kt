/*
 * Drives the phone home screen: one state flow holds the current folder, its content and the file
 * and folder selection. Every load goes through loadFolder, which hands the view model to
 * loadContent. Opening a folder pushes the previous one onto folderPath, and navigateUp pops it.
 * Folder ids come from saved state, from openFolder, or from refresh after each change. Moves,
 * deletes and logout run in viewModelScope and pass the view model itself to helper functions.
 */
package com.renririo.ui.mobile.home

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.files.ui2.loadContent
import app.files.ui2.MobileHomeUiState
import app.files.ui2.deleteFile
import app.files.ui2.endSession
import app.files.ui2.moveFileAndRefresh
import app.files.ui2.moveFolderAndRefresh
import app.files.ui2.moveSelectedAndRefresh
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import com.renririo.data.AuthRepository
import com.renririo.data.ContentRepository
import com.renririo.data.FileRepository
import com.renririo.data.SettingsRepository
import com.renririo.data.model.FileItem
import com.renririo.data.model.Folder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MobileHomeViewModel @Inject constructor(
    @ApplicationContext val app: Context,
    val fileRepository: FileRepository,
    val contentRepository: ContentRepository,
    val settingsRepository: SettingsRepository,
    val authRepository: AuthRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * This is the single source of truth for the screen. loadContent and the other helpers that
     * receive the view model read and write it here.
     */
    val mutableState = MutableStateFlow(MobileHomeUiState())
    val uiState = mutableState.asStateFlow()

    /**
     * Works as a stack of (id, name) pairs. The root is stored as -1 because the Int slot cannot
     * hold null.
     */
    val folderPath = ArrayDeque<Pair<Int, String>>()

    init {
        viewModelScope.launch {
            savedStateHandle.getStateFlow<Int?>("folderId", null).collect { folderId ->
                // A folder id of -1 is treated as no folder.
                val requestedFolderId = folderId.takeUnless { it == -1 }
                val requestedFolderName = savedStateHandle.get<String?>("folderName") ?: "Home"
                // Only a change of folder reloads, so a saved-state emission for the folder
                // already shown does no work.
                if (requestedFolderId != mutableState.value.currentFolderId) {
                    loadFolder(requestedFolderName, requestedFolderId)
                }
            }
        }
        // Loads whatever folder the state holds at creation, separately from the saved-state
        // collector.
        refresh()
    }

    fun clearSelection() {
        // Both selection sets are cleared in one state write, so collectors never see only half of
        // the selection cleared.
        mutableState.value = mutableState.value.copy(selectedFileIds = emptySet(), selectedFolderIds = emptySet())
    }

    fun loadFolder(folderName: String, folderId: Int?) {
        // Each call starts its own coroutine, so two quick calls can load at the same time.
        viewModelScope.launch { loadContent(this@MobileHomeViewModel, folderId, folderName) }
    }

    fun refresh() {
        loadFolder(mutableState.value.currentFolderName, mutableState.value.currentFolderId)
    }

    /**
     * Opens a folder in place; the folder shown now (-1 for the root) is kept in folderPath.
     */
    fun openFolder(folder: Folder) {
        // Example: from the root, opening folder 7 pushes (-1, current name), and a later
        // navigateUp loads null, which is the root.
        folderPath.addLast((mutableState.value.currentFolderId ?: -1) to mutableState.value.currentFolderName)
        loadFolder(folder.name, folder.id)
    }

    /**
     * Goes back to the folder that was shown before the last openFolder.
     */
    fun navigateUp() {
        // Needs at least one earlier openFolder, because ArrayDeque.removeLast throws on an empty
        // deque.
        val (folderId, folderName) = folderPath.removeLast()
        loadFolder(folderName, folderId.takeUnless { it == -1 })
    }

    fun deleteFile(file: FileItem) {
        viewModelScope.launch { deleteFile(this@MobileHomeViewModel, file) }
    }

    fun moveFile(file: FileItem, targetFolderId: Int?) {
        viewModelScope.launch { moveFileAndRefresh(this@MobileHomeViewModel, file, targetFolderId) }
    }

    fun moveFolder(folder: Folder, targetParentId: Int?) {
        viewModelScope.launch { moveFolderAndRefresh(this@MobileHomeViewModel, folder, targetParentId) }
    }

    fun moveSelected(targetFolderId: Int?) {
        // Passes the current state, so the helper sees the selection as it is at this moment.
        viewModelScope.launch { moveSelectedAndRefresh(mutableState.value, this@MobileHomeViewModel, targetFolderId) }
    }

    /**
     * Deletes the selected folders, then the selected files, one by one, as moveSelected moves them;
     * then clears the selection and reloads.
     */
    fun deleteSelected() {
        // The state is read before launching, so the selection at the time of the call is the one
        // deleted, even if it changes before the coroutine runs.
        val state = mutableState.value
        viewModelScope.launch {
            // Each delete finishes before the next one starts. Folders are deleted first, then
            // files.
            state.selectedFolderIds.forEach { contentRepository.deleteFolder(it) }
            state.selectedFileIds.forEach { fileRepository.deleteFile(it) }
            clearSelection()
            refresh()
        }
    }

    /**
     * Creates the folder inside the folder shown (the root when none), then reloads.
     */
    fun createFolder(name: String) {
        viewModelScope.launch {
            // The current folder is read when the coroutine runs, not when the call is made.
            contentRepository.createFolder(name, mutableState.value.currentFolderId)
            refresh()
        }
    }

    /**
     * Ends the session, then hands over to onDone (the phone login).
     */
    fun logout(onDone: () -> Unit) {
        viewModelScope.launch {
            endSession(this@MobileHomeViewModel)
            onDone()
        }
    }

    /**
     * Queues the file's stream in the system's DownloadManager; the description links the row back
     * to the file.
     */
    fun downloadFile(file: FileItem) {
        viewModelScope.launch {
            // Example: file 42 gives <serverUrl>/api/stream/42?download=1. The file is saved under
            // Downloads with its own file name.
            val request = DownloadManager.Request(Uri.parse("${mutableState.value.serverUrl}/api/stream/${file.id}?download=1"))
                .setTitle(file.fileName)
                .setDescription("FILE_ID:${file.id}")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, file.fileName)
            // The Authorization header is added only when a token exists. Without one, the request
            // is queued with no header.
            authRepository.getToken()?.let { request.addRequestHeader("Authorization", "Bearer $it") }
            (app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        }
    }

    /**
     * Shares the file's public link, as the copied link has it (the plain stream URL without one).
     */
    fun shareFile(file: FileItem) {
        viewModelScope.launch {
            val serverUrl = mutableState.value.serverUrl
            // getPublicLink returns a Result, and any failure falls back to the stream URL built
            // from the same serverUrl.
            val link = fileRepository.getPublicLink(serverUrl, file.id).getOrElse { "$serverUrl/api/stream/${file.id}" }
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
            // FLAG_ACTIVITY_NEW_TASK is needed because the chooser is started from the application
            // context, not from an activity.
            app.startActivity(Intent.createChooser(send, file.fileName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * Adds the id if it is missing and removes it if it is present. Files and folders have
     * separate sets, so file 3 and folder 3 toggle independently.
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
