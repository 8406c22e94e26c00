package app.player.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

// Re-runs OptionChip when its recompose scope restarts.
class ToggleChipWrapper(
    val text: String,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val focusRequester: FocusRequester,
    val changedFlags: Int,
    val extraFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Also forwards the focus requester. Setting the low bit forces the body to rerun, and the
        // incoming changed argument is ignored.
        OptionChip(text, enabled, onClick, modifier, focusRequester, composer, updateChangedFlags(changedFlags or 1), extraFlags)
    }
}
