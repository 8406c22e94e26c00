/*
 * Renders one playback speed from the list as a selectable row, passing that speed to
 * onSpeedSelected when the row is clicked.
 */
package app.player.ui

import androidx.compose.runtime.Composable
import app.player.ui2.PlayerUiState

// Content of the lazy list item at [index].
@Composable
internal fun PlaybackSpeedRowContent(
    speeds: List<Float>,
    index: Int,
    playerState: PlayerUiState,
    onSpeedSelected: (Float) -> Unit,
) {
    val speed = speeds[index]
    // Float formatting shows 1f as "1.0x" and 1.5f as "1.5x"; both the Normal subtitle and the
    // selected check use exact float equality.
    SelectableRow(
        text = "${speed}x",
        subtitle = if (speed == 1f) "Normal" else null,
        selected = playerState.playbackSpeed == speed,
        onClick = { onSpeedSelected(speed) },
    )
}
