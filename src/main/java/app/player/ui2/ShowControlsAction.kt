/*
 * Adapts PlayerViewModel.onUserInteraction to a no-argument function, so it can be passed wherever
 * a click handler is expected.
 */
package app.player.ui2

import com.renririo.ui.player.PlayerViewModel

/**
 * This click handler only shows the controls and never hides them.
 */
internal class ShowControlsAction(private val viewModel: PlayerViewModel) : Function0<Unit> {
    override fun invoke() { viewModel.onUserInteraction() }
}
