/*
 * Immutable snapshot of one DownloadManager row, with speed in bytes per second.
 */
package app.downloads

data class DownloadItem(
    val id: Long, val title: String, val status: Int, val totalSize: Long,
    val downloadedSize: Long, val speed: Long, val localUri: String?,
    val mediaType: String?, val fileId: Int?
)
