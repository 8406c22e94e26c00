/*
 * Holds the downloads screen state and hands the work to job objects. At creation it launches a
 * polling job in its own scope, and each deleteDownload call launches a separate delete job. Both
 * jobs receive the view model itself, so they share its DownloadManager, state flow and the two
 * maps.
 */
package com.renririo.ui.mobile.downloads

import android.app.DownloadManager
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.downloads.DeleteDownloadJob
import app.downloads.DownloadsUiState
import app.downloads.StartPollingJob
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DownloadsViewModel @Inject constructor(
    @ApplicationContext context: Context,
) : ViewModel() {

    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * Left public and mutable so the jobs, which get this view model, can write the screen state.
     */
    val _uiState = MutableStateFlow(DownloadsUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * These two maps are keyed by a Long download id and are kept for the lifetime of the view
     * model, across polling runs.
     */
    val previousBytes = mutableMapOf<Long, Long>()
    val previousTimes = mutableMapOf<Long, Long>()

    init {
        viewModelScope.launch { StartPollingJob(this@DownloadsViewModel).run() }
    }

    fun deleteDownload(id: Long) {
        viewModelScope.launch { DeleteDownloadJob(this@DownloadsViewModel, id).run() }
    }
}
