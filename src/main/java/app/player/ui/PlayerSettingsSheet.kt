/*
 * Builds the phone player's settings as a single LazyColumn. Each section is a label item followed
 * by one row per choice. Each row compares its choice with the current PlayerUiState to decide
 * whether to show the check, and calls the view model when tapped. The audio and subtitle sections
 * appear only when the state has tracks of that kind.
 */
package app.player.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.player.ui2.CloseButton
import app.player.ui2.PlayerUiState
import app.player.ui2.SetVideoSizeAction
import app.player.ui2.VideoSizeOption
import app.theme.ColorPalette
import com.renririo.ui.player.PlayerViewModel
import com.renririo.ui.player.SubtitleSize

/**
 * Listed in ascending order, which is also the order of the speed rows; 1.0f is normal speed.
 */
private val speeds = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)

/** orientationLock values: 0 follows the sensor, 1 landscape, 2 portrait (OrientationLockEffect). */
private val orientations = listOf("Auto rotate", "Landscape", "Portrait")

/**
 * The label is its own list item, so it scrolls together with the rows it heads.
 */
private fun LazyListScope.sectionLabel(title: String) = item {
    Text(
        text = title,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 4.dp),
        color = ColorPalette.accent,
        style = MaterialTheme.typography.labelLarge,
    )
}

/** The phone's player settings: speed, audio track, subtitles and their size, video size, orientation. */
@Composable
internal fun PlayerSettingsSheet(model: PlayerViewModel, state: PlayerUiState, modifier: Modifier = Modifier) {
    // The sheet is a fixed 340 dp wide at full height; the caller positions it through modifier.
    LazyColumn(modifier = modifier.fillMaxHeight().width(340.dp).background(ColorPalette.surface)) {
        item { CloseButton(onBack = model::closeSettings) }
        sectionLabel("Playback Speed")
        // Each speed row gets its own PlaybackSpeedSetFunction over the model, so tapping a row
        // passes that row's speed to the view model.
        items(speeds.size) { PlaybackSpeedRowContent(speeds, it, state, PlaybackSpeedSetFunction(model)) }
        if (state.audioTracks.isNotEmpty()) {
            sectionLabel("Audio Track")
            items(state.audioTracks.size) { TrackListRowContent(state.audioTracks, it, AudioTrackSelectFunction(model)) }
        }
        if (state.subtitleTracks.isNotEmpty()) {
            sectionLabel("Subtitles")
            // The Off row is checked while subtitlesEnabled is false, and its click goes through
            // NullTrackAction, which wraps the subtitle selector.
            item { SelectableRow("Off", null, !state.subtitlesEnabled, NullTrackAction(SubtitleTrackSelectFunction(model))) }
            items(state.subtitleTracks.size) { TrackInfoRow(state.subtitleTracks, state, SubtitleTrackSelectFunction(model))(this, it) }
            // Size choices are inside the same condition, so they appear only when there are
            // subtitle tracks.
            sectionLabel("Subtitle Size")
            // Sizes appear in the enum's declaration order.
            items(SubtitleSize.entries.size) {
                SubtitleSizeRowContent(SubtitleSize.values(), it, state, SubtitleSizeSetFunction(model))
            }
        }
        sectionLabel("Video Size")
        items(VideoSizeOption.entries.size) {
            val item = VideoSizeOption.entries[it]
            // A row is checked when the state's resize mode equals that option's mode, so a mode
            // that matches no option leaves every row unchecked.
            SelectableRow(item.label, null, state.resizeMode == item.resizeMode, { SetVideoSizeAction(model)(item) })
        }
        sectionLabel("Orientation")
        // The row index is passed as the orientationLock value, so the order of orientations must
        // match the 0, 1, 2 meanings noted above. Reordering the list would check and set the
        // wrong lock.
        items(orientations.size) {
            SelectableRow(orientations[it], null, state.orientationLock == it, { OrientationLockSetFunction(model)(it) })
        }
    }
}
