/*
 * Starts a DownloadManager download of the current file into the public Downloads folder and
 * tracks it in the view model's state. It needs an auth token, builds an authorized request,
 * enqueues it and resets the download fields. A coroutine in viewModelScope then queries the
 * download once a second, updating status, progress, bytes and speed. It stops on success, which
 * also records the local path, on failure, or when the download no longer appears in the query.
 */
package ui.details

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.renririo.data.model.FileItem
import com.renririo.ui.details.DetailsViewModel
import java.io.File
import kotlinx.coroutines.launch

suspend fun startDownloadCoroutine(viewModel: DetailsViewModel, context: Context, baseUrl: String, file: FileItem) {
        try {
            // Get the auth token
            val token = viewModel.authRepository.getToken()
            // A missing or blank token ends here with only a toast; state is left unchanged.
            if (token.isNullOrBlank()) {
                Toast.makeText(context, "Not authenticated", Toast.LENGTH_SHORT).show()
                return
            }

            val downloadUrl = "$baseUrl/api/stream/${viewModel.fileId}?download=1"

            val request = DownloadManager.Request(Uri.parse(downloadUrl))
            // Add Authorization header
            request.addRequestHeader("Authorization", "Bearer $token")
            // Same folder and name that loadFileDetailsCoroutine checks, so a finished file is
            // found on the next load.
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                file.fileName
            )
            request.setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
            )
            
            // Set download title and description
            request.setTitle(file.fileName)
            // The description carries the file id after a "FILE_ID:" prefix.
            request.setDescription("FILE_ID:${viewModel.fileId}")
            file.mimeType?.let { 
                request.setMimeType(it)
            }
            
            // Allow download over mobile and Wi-Fi networks
            request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI
            )

            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // enqueue returns the id that every later query filters on.
            val downloadId = downloadManager.enqueue(request)
            
            // Update state to show download started
            viewModel._state.value = viewModel._state.value.copy(
                downloadStarted = true,
                downloadId = downloadId,
                downloadStatus = DownloadManager.STATUS_PENDING,
                downloadProgress = 0,
                totalBytes = -1,
                downloadedBytes = 0,
                downloadSpeed = 0
            )
            
            Toast.makeText(context, "⬇ Downloading: ${file.fileName}", Toast.LENGTH_SHORT).show()
            
            // Poll download progress periodically
            viewModel.viewModelScope.launch {
                // Polling runs in viewModelScope, so this function returns right after enqueueing
                // while tracking continues.
                val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                var isDownloading = true
                var lastTime = System.currentTimeMillis()
                // Speed is measured against the previous poll, starting from zero bytes at launch
                // time.
                var lastBytes = 0L
                while (isDownloading) {
                    val query = DownloadManager.Query().setFilterById(downloadId)
                    val cursor = downloadManager.query(query)
                    // An empty or null cursor means the download is gone, which also ends polling.
                    if (cursor != null && cursor.moveToFirst()) {
                        val statusIdx = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                        val bytesSoFarIdx = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                        val totalBytesIdx = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                        
                        // Without a status column this poll updates nothing but the loop keeps
                        // going.
                        if (statusIdx >= 0) {
                            val status = cursor.getInt(statusIdx)
                            val bytesSoFar = if (bytesSoFarIdx >= 0) cursor.getLong(bytesSoFarIdx) else 0L
                            val bytesTotal = if (totalBytesIdx >= 0) cursor.getLong(totalBytesIdx) else -1L
                            // Example: 250 of 1000 bytes gives 25; an unknown total (-1) or zero
                            // gives 0.
                            val progress = if (bytesTotal > 0) ((bytesSoFar * 100) / bytesTotal).toInt() else 0
                            
                            // Calculate download speed in bytes/sec
                            val currentTime = System.currentTimeMillis()
                            // Clamping to 1 ms prevents division by zero when two polls land in
                            // the same millisecond.
                            val timeDelta = (currentTime - lastTime).coerceAtLeast(1)
                            // Example: 500000 new bytes over 1000 ms gives 500000 bytes per
                            // second.
                            val speed = ((bytesSoFar - lastBytes) * 1000) / timeDelta
                            lastTime = currentTime
                            lastBytes = bytesSoFar
                            
                            viewModel._state.value = viewModel._state.value.copy(
                                downloadStatus = status,
                                downloadProgress = progress,
                                downloadedBytes = bytesSoFar,
                                totalBytes = bytesTotal,
                                downloadSpeed = speed
                            )
                            
                            // Paused, pending and running statuses keep the loop alive; only
                            // success or failure ends it.
                            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                // The local path is rebuilt from the file name held in state,
                                // mirroring the destination set on the request.
                                val filename = viewModel._state.value.file?.fileName ?: ""
                                val publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                val localFile = File(publicDir, filename)
                                viewModel._state.value = viewModel._state.value.copy(
                                    localFilePath = localFile.absolutePath,
                                    isFileLocal = true
                                )
                                isDownloading = false
                            } else if (status == DownloadManager.STATUS_FAILED) {
                                isDownloading = false
                            }
                        }
                        // Each poll opens a new cursor, so it is closed every iteration.
                        cursor.close()
                    } else {
                        cursor?.close()
                        isDownloading = false
                    }
                    if (isDownloading) {
                        // The one-second delay sets how often progress is refreshed.
                        kotlinx.coroutines.delay(1000)
                    }
                }
            }
            
        } catch (e: Exception) {
            // Covers failures up to enqueue; exceptions inside the launched polling coroutine are
            // not caught by this try.
            Toast.makeText(context, "Download failed: ${e.message}", Toast.LENGTH_LONG).show()
            // downloadStarted returns to false so the screen no longer shows a download in
            // progress.
            viewModel._state.value = viewModel._state.value.copy(
                error = e.message,
                downloadStarted = false
            )
        }
    }
