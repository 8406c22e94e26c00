package app.player.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester

// Re-runs OptionChip when its recompose scope restarts.
class SearchFieldWrapper(
    val text: String,
    val onValueChange: (String) -> Unit,
    val placeholder: String,
    val focusRequester: FocusRequester,
) {
    @Composable
    operator fun invoke() {
        OptionChip(text, onValueChange, placeholder, focusRequester)
    }
}
