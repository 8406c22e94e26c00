/*
 * Draws one subtitle size choice as a SelectableRow labeled with that size, and reports the size
 * to onSizeSelected when tapped. The caller passes the whole array and the item index.
 */
package app.player.ui

import androidx.compose.runtime.Composable
import app.player.ui2.PlayerUiState
import com.renririo.ui.player.SubtitleSize

// Content of the lazy list item at [index].
@Composable
fun SubtitleSizeRowContent(
    sizes: Array<out SubtitleSize>,
    index: Int,
    playerState: PlayerUiState,
    onSizeSelected: (SubtitleSize) -> Unit,
) {
    // Throws if index is outside sizes; the row is selected only when the state's subtitle size
    // equals this entry.
    val size = sizes[index]
    SelectableRow(
        text = size.label,
        subtitle = null,
        selected = playerState.subtitleSize == size,
        onClick = { onSizeSelected(size) },
    )
}
