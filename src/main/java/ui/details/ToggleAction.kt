/*
 * Two-step action: the first call only arms the state; the next runs onToggle and disarms it.
 */
package ui.details

import androidx.compose.runtime.MutableState

class ToggleAction(val onToggle: () -> Unit, val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        if (state.value) {
            onToggle()
            state.value = false
        } else {
            state.value = true
        }
    }
}
