package app.player.ui

import androidx.compose.runtime.Composable
import app.player.ui2.PlayerUiState
import com.renririo.ui.player.SubtitleSize

// Content of the lazy list item at [index].
@Composable
fun TrackOptionRowContent(
    items: Array<out SubtitleSize>,
    index: Int,
    playerState: PlayerUiState,
    onTrackSelected: (SubtitleSize) -> Unit,
) {
    // Throws if index is outside items; the row is selected only when the state's subtitle size
    // equals this entry.
    val track = items[index]
    SelectableRow(
        text = track.label,
        subtitle = null,
        selected = playerState.subtitleSize == track,
        onClick = { onTrackSelected(track) },
    )
}
