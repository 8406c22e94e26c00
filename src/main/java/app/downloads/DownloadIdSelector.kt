/*
 * Maps a DownloadItem to its id as a reusable function object.
 */
package app.downloads

object DownloadIdSelector : (DownloadItem) -> Long { override fun invoke(download: DownloadItem): Long = download.id }
