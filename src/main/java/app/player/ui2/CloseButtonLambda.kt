/*
 * Wraps CloseButton in a composable lambda instance and invokes it with the given Composer, so a
 * recomposition redraws the button with the onBack captured earlier.
 */
package app.player.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Restart body for CloseButton. It calls CloseButton again with the captured onBack and the stored
 * change mask; p2 is not used.
 */
private class CloseButtonLambda(
    private val onBack: () -> Unit,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The lambda instance is built anew on every invoke; it is not kept between calls.
        val restart = composableLambdaInstance(0, false, @Composable { CloseButton(onBack = onBack) })
        // bit 0 forces the call to recompose
        restart.invoke(p1!!, changed or 1)
    }
}
