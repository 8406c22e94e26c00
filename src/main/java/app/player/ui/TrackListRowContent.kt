/*
 * Renders the track at index as a selectable row showing its label and a play-arrow icon,
 * highlighted by the track's own isSelected flag.
 */
package app.player.ui

import androidx.compose.runtime.Composable
import com.renririo.ui.player.TrackInfo
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow

// Content of the lazy list item at [index].
@Composable
internal fun TrackListRowContent(
    tracks: List<TrackInfo>,
    index: Int,
    onSelect: (TrackInfo) -> Unit,
) {
    val track = tracks[index]
    // The subtitle is always null here, so track rows show only the label; a click hands this
    // exact TrackInfo to onSelect.
    SelectableRow(
        text = track.label,
        subtitle = null,
        selected = track.isSelected,
        onClick = { onSelect(track) },
        Icons.Filled.PlayArrow,
    )
}
