/*
 * On each focus change, writes whether the observed element is now focused into the Boolean state,
 * overwriting its previous value.
 */
package app.player.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class ValueStateUpdater(
    private val state: MutableState<Boolean>
) : Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) {
        state.value = focusState.isFocused
    }
}
