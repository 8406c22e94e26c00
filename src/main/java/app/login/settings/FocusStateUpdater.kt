/*
 * Copies a focus target's state into a Boolean MutableState, so composables that read that state
 * recompose when focus enters or leaves.
 */
package app.login.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * Fits onFocusChanged directly. The state is true only while the observed element holds focus.
 */
class FocusStateUpdater(private val focusedState: MutableState<Boolean>) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        focusedState.value = state.isFocused
    }
}
