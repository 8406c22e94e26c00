/*
 * Keeps the five arguments of a SpeedChip call in one object. Its composable invoke passes them in
 * declared order, so each run draws the same chip with the same focus target.
 */
package app.player.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

// Re-runs SpeedChip when its recompose scope restarts.
class SpeedChipWrapper(
    val text: String,
    val selected: Boolean,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val focusRequester: FocusRequester,
) {
    @Composable
    operator fun invoke() {
        // Also forwards the focus requester.
        SpeedChip(text, selected, onClick, modifier, focusRequester)
    }
}
