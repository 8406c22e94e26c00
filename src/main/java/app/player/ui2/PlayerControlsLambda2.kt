package app.player.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

// Restarts ActionButton with the arguments of its previous composition
internal class PlayerControlsLambda2(
    private val title: String,
    private val subtitle: String,
    private val enabled: Boolean,
    private val onClick: Function0<Unit>,
    private val style: FocusRequester,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        ActionButton(title, subtitle, enabled, onClick, style, modifier)
    }
}
