/*
 * Mirrors a size chip's focus into a Boolean state, so composables that read that state redraw
 * when focus moves.
 */
package app.player.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class SizeChipFocusSetter(val state: MutableState<Boolean>) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Records the chip's focus; the state is false whenever focus is lost.
        state.value = focusState.isFocused
    }
}
