/*
 * Immutable snapshot of the details screen, replaced through copy by the loading and download
 * coroutines. totalBytes of -1 means the size is not yet known, and progress stays 0 then.
 */
package ui.details

import com.renririo.data.model.FileItem
import com.renririo.data.model.WatchProgress

data class DetailsUiState(
    val isLoading: Boolean = true,
    val file: FileItem? = null,
    val watchProgress: WatchProgress? = null,
    val serverUrl: String = "",
    val error: String? = null,
    // Download state
    val downloadStarted: Boolean = false,
    val downloadId: Long? = null,
    val downloadStatus: Int? = null,
    val downloadProgress: Int = 0,       // 0-100
    val downloadedBytes: Long = 0L,
    val totalBytes: Long = -1L,
    val downloadSpeed: Long = 0L,
    val localFilePath: String? = null,
    val isFileLocal: Boolean = false
)
