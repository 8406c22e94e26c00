package app.player.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.focus.FocusRequester

// Re-runs SectionTitle when its recompose scope restarts.
class SearchFieldWrapper(
    val text: String,
    val onValueChange: (String) -> Unit,
    val placeholder: String,
    val focusRequester: FocusRequester,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The saved flags keep their bits with the force bit added; the incoming changed argument
        // is ignored.
        SectionTitle(text, onValueChange, placeholder, focusRequester, composer, updateChangedFlags(changedFlags or 1))
    }
}
