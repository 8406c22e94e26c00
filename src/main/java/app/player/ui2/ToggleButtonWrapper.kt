package app.player.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Re-runs ControlIconButton when its recompose scope restarts.
class ToggleButtonWrapper(val text: String, val enabled: Boolean, val onClick: () -> Unit, val modifier: Modifier, val changedFlags: Int, val extraFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Setting the low bit forces the body to rerun on restart; the incoming changed argument
        // is ignored.
        ControlIconButton(text, enabled, onClick, modifier, composer, updateChangedFlags(changedFlags or 1), extraFlags)
    }
}
