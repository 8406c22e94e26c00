/*
 * Binds one PlayerViewModel so the backward skip can be handed to a button as a plain function
 * object.
 */
package app.player.ui2

import com.renririo.ui.player.PlayerViewModel

/**
 * Skips playback backward through the view model. It takes no arguments and returns nothing.
 */
internal class SkipBackwardAction(
    private val viewModel: PlayerViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.skipBackward()
    }
}
