/*
 * Screen state: a download list, empty by default, and a loading flag.
 */
package app.downloads

data class DownloadsUiState(
    val downloads: List<DownloadItem> = emptyList(),
    val isLoading: Boolean = false
)
