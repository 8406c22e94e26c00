/*
 * Acts as a (FocusState) -> Unit callback that mirrors each focus change's isFocused flag into the
 * held MutableState.
 */
package app.player.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class BooleanStateSetter(val state: MutableState<Boolean>) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        state.value = focusState.isFocused
    }
}
