/*
 * Each focus change overwrites the Boolean state with the element's current isFocused value.
 */
package app.player.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class ValueStateWriter(
    private val state: MutableState<Boolean>
) : Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) {
        state.value = focusState.isFocused
    }
}
