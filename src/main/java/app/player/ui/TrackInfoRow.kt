/*
 * Renders one row of a lazy track list: the track at index is shown with an info icon and is
 * marked selected only when the track is enabled and subtitles are on in the player state.
 */
package app.player.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.player.ui2.MenuItem
import app.player.ui2.PlayerUiState

internal class TrackInfoRow(
    private val tracks: List<MenuItem>,
    private val state: PlayerUiState,
    private val onSelect: (MenuItem) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
            // index comes from the lazy list and must lie within tracks.
            val track = tracks[index]
            val isSelected = track.enabled && state.subtitlesEnabled
            // Remembered click handler, recreated when the callback or the track changes.
            val onClick = remember(onSelect, track) { { onSelect(track) } }
            SelectableRow(track.label, null, isSelected, onClick, Icons.Filled.Info)
    }
}
