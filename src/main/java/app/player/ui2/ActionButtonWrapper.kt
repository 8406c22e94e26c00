/*
 * Captures the six ActionButton arguments when it is built. invoke must run inside composition,
 * and it draws ActionButton with exactly those values, so any change means building a new wrapper.
 */
package app.player.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

// Restarts ActionButton with the arguments of its previous composition
internal class ActionButtonWrapper(
    private val title: String,
    private val subtitle: String,
    private val selected: Boolean,
    private val onClick: Function0<Unit>,
    private val focusRequester: FocusRequester,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        ActionButton(title, subtitle, selected, onClick, focusRequester, modifier)
    }
}
