/*
 * Loads a file's details and starts playback on the view model's shared player. The UI state is
 * marked as loading first and cleared on success or failure. On success it may take a resume
 * position from saved progress, then picks a source: a non-empty file with the same name in the
 * public Download directory, or else the server stream with a bearer token header. The chosen
 * media source is set, prepared, optionally seeked and started. On failure, a retryable error goes
 * into the UI state instead.
 */
package app.player.ui2

import android.net.Uri
import android.os.Environment
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.renririo.ui.player.PlayerViewModel
import java.io.File

class LoadAndPlayCoroutine(private val viewModel: PlayerViewModel) {
    suspend operator fun invoke() {
        // Clearing the error here removes any earlier failure before a retry.
        viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = true, error = null)

        viewModel.filesRepository.getFile(viewModel.fileId).fold(
            onSuccess = { file ->
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    isLoading = false,
                    file = file,
                    isAudioFile = file.isAudio
                )

                if (viewModel.startPosition <= 0) {
                    // Saved progress is used only when no start position was given; a failed
                    // lookup, missing progress or a finished file leaves it unchanged.
                    viewModel.filesRepository.getWatchProgress(viewModel.fileId).onSuccess { progress ->
                        if (progress != null && !progress.completed) {
                            // Progress is scaled by 1000 because seekTo takes milliseconds; a
                            // position of 90 becomes 90000.
                            viewModel.startPosition = progress.position * 1000L
                        }
                    }
                }

                // Check Download directory first
                val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val localFile = File(downloadDir, file.fileName)
                val playLocal = localFile.exists() && localFile.length() > 0

                val mediaItem = if (playLocal) {
                    // Use the URI of the local file directly
                    MediaItem.Builder()
                        .setUri(Uri.fromFile(localFile))
                        .setMediaId(viewModel.fileId.toString())
                        .build()
                } else {
                    // Fallback to API Stream
                    val serverUrl = viewModel.settingsRepository.getServerUrl()
                    val token = viewModel.authRepository.getToken()

                    // Without a token an empty map is passed, so no Authorization header is set.
                    val headers = if (token != null) mapOf("Authorization" to "Bearer $token") else emptyMap()
                    // The header is set on the view model's shared factory, so it applies to the
                    // sources that factory creates from now on.
                    viewModel.httpDataSourceFactory.setDefaultRequestProperties(headers)

                    val streamUrl = "$serverUrl/api/stream/${viewModel.fileId}"

                    // Lets the stream follow redirects between http and https.
                    viewModel.httpDataSourceFactory.setAllowCrossProtocolRedirects(true)

                    MediaItem.Builder()
                        .setUri(streamUrl)
                        .setMediaId(viewModel.fileId.toString())
                        .build()
                }

                val mediaSource = DefaultMediaSourceFactory(
                    if (playLocal) 
                        DefaultDataSource.Factory(viewModel.context, viewModel.httpDataSourceFactory)
                    else 
                        viewModel.httpDataSourceFactory
                ).createMediaSource(mediaItem)

                val player = viewModel.player
                player.setMediaSource(mediaSource)
                player.prepare()

                if (viewModel.startPosition > 0) {
                    // A start position of zero or less leaves playback at the beginning; the value
                    // is in milliseconds.
                    player.seekTo(viewModel.startPosition)
                }
                player.playWhenReady = true
            },
            onFailure = { error ->
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    isLoading = false,
                    error = PlaybackError(
                        title = "Failed to Load",
                        message = error.message ?: "Could not load file information",
                        canRetry = true,
                        errorType = ErrorType.UNKNOWN
                    )
                )
            }
        )
    }
}
