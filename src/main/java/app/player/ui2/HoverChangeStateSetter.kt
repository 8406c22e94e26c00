package app.player.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class HoverChangeStateSetter(val state: MutableState<Boolean>) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Records focus, not pointer hover; the state is false whenever focus is lost.
        state.value = focusState.isFocused
    }
}
