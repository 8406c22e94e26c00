/*
 * Backs the file details screen: the file id comes from saved state, and details load once, when
 * the view model is created. Callers can then refresh the watch progress, queue a download or
 * build a thumbnail URL, and each of these reads the server URL held in the current state. The
 * screen observes the read-only flow, while the update shown here replaces the state with a copy.
 */
package com.renririo.ui.details

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ui.details.DetailsUiState
import ui.details.loadFileDetailsCoroutine
import ui.details.startDownloadCoroutine
import javax.inject.Inject
import kotlin.math.ln
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.renririo.data.AuthRepository
import com.renririo.data.FileRepository
import com.renririo.data.SettingsRepository

@HiltViewModel
class DetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val filesRepository: FileRepository,
    internal val settingsRepository: SettingsRepository,
    internal val authRepository: AuthRepository,
) : ViewModel() {

    /**
     * A missing "fileId" entry falls back to 0, and that value then appears in the thumbnail path.
     */
    internal val fileId: Int = savedStateHandle.get<Int>("fileId") ?: 0

    internal val _state = MutableStateFlow(DetailsUiState())
    val state: StateFlow<DetailsUiState> = _state.asStateFlow()

    init {
        viewModelScope.launch { loadFileDetails() }
    }

    private suspend fun loadFileDetails() {
        loadFileDetailsCoroutine(this)
    }

    internal suspend fun loadProgress() {
        // The state changes only on success, so a failure keeps the previous watchProgress.
        filesRepository.getWatchProgress(fileId).onSuccess { progress ->
            _state.value = _state.value.copy(watchProgress = progress)
        }
    }

    /**
     * Queues the shown file's download into Downloads and follows its progress in the state.
     */
    fun startDownload(context: Context) {
        // This does nothing until a file has been loaded into the state.
        val file = _state.value.file ?: return
        // The server URL is read when this call is made, so later state changes do not affect this
        // download.
        viewModelScope.launch { startDownloadCoroutine(this@DetailsViewModel, context, _state.value.serverUrl, file) }
    }

    fun getThumbnailUrl(): String {
        // For fileId 7, the text /api/stream/7/thumbnail is appended directly after serverUrl.
        return "${_state.value.serverUrl}/api/stream/$fileId/thumbnail"
    }

    companion object {
        fun formatBytes(bytes: Long): String {
            // Zero and negative sizes both give "0 B", which also keeps ln from receiving a
            // non-positive value.
            if (bytes <= 0) return "0 B"
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            // The unit is the whole part of the base-1024 logarithm. For example, 1536 bytes gives
            // about 1.06, so group 1 and "1.5 KB". The cap at TB makes larger sizes show as many
            // TB, and format uses the default locale's decimal separator.
            val digitGroups = (ln(bytes.toDouble()) / ln(1024.0)).toInt().coerceIn(0, units.lastIndex)
            return "%.1f %s".format(bytes / Math.pow(1024.0, digitGroups.toDouble()), units[digitGroups])
        }
    }
}
