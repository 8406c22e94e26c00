/*
 * Reads every download from the system DownloadManager, turns each cursor row into a DownloadItem,
 * sorts the list by highest id first and publishes it as a new DownloadsUiState. Speed comes from
 * byte counts and timestamps kept in two maps on the view model, keyed by download id. Each run
 * reads and updates those maps, so a speed appears only from the second consecutive run onward.
 * StartPollingJob repeats this run every two seconds.
 */
package app.downloads

import android.app.DownloadManager
import com.renririo.ui.mobile.downloads.DownloadsViewModel

class LoadDownloadsJob(private val viewModel: DownloadsViewModel) {
    fun run() {
        val query = DownloadManager.Query()
        val cursor = viewModel.downloadManager.query(query)
        val downloadList = mutableListOf<DownloadItem>()
        // All rows share one timestamp, so their speeds are measured against the same moment.
        val currentTime = System.currentTimeMillis()
        
        // These maps live on the view model and outlive this job, so each run changes what the
        // next run sees.
        val prevBytes = viewModel.previousBytes
        val prevTime = viewModel.previousTimes

        // use closes the cursor even if reading a row throws.
        cursor.use {
            if (cursor.moveToFirst()) {
                // Column indexes are looked up once and reused for every row.
                val idColumn = cursor.getColumnIndex(DownloadManager.COLUMN_ID)
                val titleColumn = cursor.getColumnIndex(DownloadManager.COLUMN_TITLE)
                val statusColumn = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                val totalSizeColumn = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                val downloadedColumn = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                val uriColumn = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                val mediaTypeColumn = cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE)
                val descColumn = cursor.getColumnIndex(DownloadManager.COLUMN_DESCRIPTION)

                do {
                    val id = cursor.getLong(idColumn)
                    val title = cursor.getString(titleColumn)
                    val status = cursor.getInt(statusColumn)
                    val totalSize = cursor.getLong(totalSizeColumn)
                    val downloaded = cursor.getLong(downloadedColumn)
                    val uri = cursor.getString(uriColumn)
                    val mediaType = cursor.getString(mediaTypeColumn)
                    // A null description becomes empty, so the prefix check below simply fails.
                    val description = cursor.getString(descColumn) ?: ""

                    // A description such as "FILE_ID:42" yields 42; a non-numeric suffix gives
                    // null through toIntOrNull.
                    val fileId = try {
                        if (description.startsWith("FILE_ID:")) {
                            description.substringAfter("FILE_ID:").toIntOrNull()
                        } else null
                    } catch (e: Exception) { null }

                    // Velocidad en bytes por segundo desde la consulta anterior
                    var speed = 0L
                    if (status == DownloadManager.STATUS_RUNNING) {
                        val lastBytes = prevBytes[id] ?: 0L
                        val lastTime = prevTime[id] ?: 0L

                        // Speed needs an earlier sample and time that moved forward, so the first
                        // poll of a running download reports 0.
                        if (lastTime > 0 && currentTime > lastTime) {
                            val bytesDiff = downloaded - lastBytes
                            val timeDiff = currentTime - lastTime
                            if (bytesDiff > 0) {
                                // Multiplying before dividing keeps integer precision: 500000
                                // bytes over 2000 ms gives 500000*1000/2000 = 250000 bytes per
                                // second.
                                speed = (bytesDiff * 1000) / timeDiff
                            }
                        }
                        // These values become the baseline for the next run.
                        prevBytes[id] = downloaded
                        prevTime[id] = currentTime
                    } else {
                        // Paused, finished or failed downloads drop their samples, so if one runs
                        // again its speed restarts at 0.
                        prevBytes.remove(id)
                        prevTime.remove(id)
                    }

                    downloadList.add(DownloadItem(id, title, status, totalSize, downloaded, speed, uri, mediaType, fileId))
                } while (cursor.moveToNext())
            }
        }

        // Ordenar por ID de forma descendente
        if (downloadList.size > 1) {
            downloadList.sortWith(DownloadIdDescComparator)
        }

        // The whole state is replaced, but isLoading is copied, so this job never changes it.
        viewModel._uiState.value = DownloadsUiState(
            downloads = downloadList,
            isLoading = viewModel._uiState.value.isLoading
        )
    }

    /**
     * Comparing b to a reverses the natural order; for example, ids 3, 7, 5 sort to 7, 5, 3.
     */
    private object DownloadIdDescComparator: Comparator<DownloadItem> {
        override fun compare(a: DownloadItem, b: DownloadItem): Int = b.id.compareTo(a.id)
    }
}
