/*
 * Shows one file from DetailsViewModel's state flow and leaves navigation to the caller's onPlay
 * and onBack. It reloads the saved progress on entry, picks between error, spinner and content,
 * and works out the playback start position itself. The download area is a separate composable fed
 * by the same state plus a local armed flag.
 */
package ui.details

import android.app.DownloadManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.components.TvButton
import app.theme.ColorPalette
import coil.compose.AsyncImage
import com.renririo.ui.details.DetailsViewModel

/**
 * The details route: the file's thumbnail, name and size, and Play, or Resume from the saved
 * position. The view model reads the file id from the route itself.
 */
@Composable
fun DetailsScreen(fileId: Int, onPlay: (Int, Long) -> Unit, onBack: () -> Unit) {
    val viewModel: DetailsViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()
    val file = state.file
    // The saved position is read each time the screen is shown, so it is current after the player.
    LaunchedEffect(viewModel) { viewModel.loadProgress() }
    Column(Modifier.fillMaxSize().padding(32.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        IconButton(onClick = onBack, content = DetailsSingletons.backButtonLambda)
        when {
            // An error wins even when a file is already loaded; file == null with no error means
            // the file is still loading.
            state.error != null -> Text(state.error!!, color = ColorPalette.Error)
            file == null -> CircularProgressIndicator(color = ColorPalette.accent)
            else -> Row(horizontalArrangement = Arrangement.spacedBy(32.dp)) {
                // The thumbnail URL comes from the view model, not from file; the image takes half
                // the row's width at 16:9 and is cropped to fill it.
                AsyncImage(
                    model = viewModel.getThumbnailUrl(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.weight(1f).aspectRatio(16f / 9f).clip(RoundedCornerShape(12.dp))
                )
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(file.fileName, color = ColorPalette.textPrimary, style = MaterialTheme.typography.headlineSmall)
                    Text(DetailsViewModel.formatBytes(file.fileSize), color = ColorPalette.textSecondary)
                    // Progress is kept in seconds, the player takes milliseconds; a finished file
                    // plays from the start.
                    val startMs = state.watchProgress?.takeIf { !it.completed }?.position?.times(1000L) ?: 0L
                    // A saved, unfinished position of 90 gives startMs 90000 and "Resume";
                    // position 0, a completed file or no saved progress gives 0 and "Play". The id
                    // passed on is the route's fileId, not file's.
                    TvButton(if (startMs > 0) "Resume" else "Play", { onPlay(fileId, startMs) }, isPrimary = true)
                    DownloadSection(state, viewModel)
                }
            }
        }
    }
}

/**
 * Download takes two taps (ToggleAction: the first arms the button, the second starts it); then
 * the download's live status, and once it is done, where the file lies.
 */
@Composable
private fun DownloadSection(state: DetailsUiState, viewModel: DetailsViewModel) {
    val context = LocalContext.current
    // Plain remember with no key: the flag survives recomposition but resets when the screen
    // leaves composition or the activity is recreated, so arming does not carry over.
    val armed = remember { mutableStateOf(false) }
    // STATUS_SUCCESSFUL and any other value give an empty label, so the progress line then starts
    // with a space and the percentage.
    val status = when (state.downloadStatus) {
        DownloadManager.STATUS_PENDING -> "Pending"
        DownloadManager.STATUS_RUNNING -> "Downloading"
        DownloadManager.STATUS_PAUSED -> "Paused"
        DownloadManager.STATUS_FAILED -> "Failed"
        else -> ""
    }
    when {
        state.isFileLocal -> Text("Downloaded: ${state.localFilePath}", color = ColorPalette.textSecondary)
        // With STATUS_RUNNING and downloadProgress 25, the line starts "Downloading 25%", the text
        // DownloadsTest waits for; the byte counts and speed all go through formatBytes.
        state.downloadStarted -> Text(
            "$status ${state.downloadProgress}% • ${DetailsViewModel.formatBytes(state.downloadedBytes)} / " +
                "${DetailsViewModel.formatBytes(state.totalBytes)} • ${DetailsViewModel.formatBytes(state.downloadSpeed)}/s",
            color = ColorPalette.textSecondary
        )
        else -> TvButton(
            if (armed.value) "Tap again to download" else "Download",
            ToggleAction({ viewModel.startDownload(context) }, armed)
        )
    }
}
