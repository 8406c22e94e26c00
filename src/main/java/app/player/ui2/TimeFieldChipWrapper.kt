/*
 * Keeps a TimeFieldChip call's text, change callback, placeholder and focus requester for replay.
 * The fields are read-only vals, so new values need a new wrapper.
 */
package app.player.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester

// Re-runs TimeFieldChip when its recompose scope restarts.
class TimeFieldChipWrapper(
    val text: String,
    val onValueChange: (String) -> Unit,
    val placeholder: String,
    val focusRequester: FocusRequester,
) {
    @Composable
    operator fun invoke() {
        TimeFieldChip(text, onValueChange, placeholder, focusRequester)
    }
}
