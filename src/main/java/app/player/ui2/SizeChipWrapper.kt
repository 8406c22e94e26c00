/*
 * Holds SizeChip's four arguments in one object whose composable invoke replays the call with the
 * same values each time.
 */
package app.player.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Re-runs SizeChip when its recompose scope restarts.
class SizeChipWrapper(val text: String, val selected: Boolean, val onClick: () -> Unit, val modifier: Modifier) {
    @Composable
    operator fun invoke() {
        SizeChip(text, selected, onClick, modifier)
    }
}
