/*
 * Binds one PlayerViewModel so the forward skip can be handed to a button as a plain function
 * object.
 */
package app.player.ui2

import com.renririo.ui.player.PlayerViewModel

/**
 * Skips playback forward through the view model. It takes no arguments and returns nothing.
 */
internal class SkipForwardAction(
    private val viewModel: PlayerViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.skipForward()
    }
}
