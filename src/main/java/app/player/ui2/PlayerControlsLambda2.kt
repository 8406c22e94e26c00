package app.player.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts ActionButton with the arguments of its previous composition
internal class PlayerControlsLambda2(
    private val title: String,
    private val subtitle: String,
    private val enabled: Boolean,
    private val onClick: Function0<Unit>,
    private val style: b1.t_2,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming flags are ignored. Bit 0 of the changed flags is set, which Compose treats as a
     * forced recomposition.
     */
    override fun invoke(composer: Composer, flags: Int) {
        ActionButton(title, subtitle, enabled, onClick, style, modifier, composer, updateChangedFlags(changed or 1), defaults)
    }
}
