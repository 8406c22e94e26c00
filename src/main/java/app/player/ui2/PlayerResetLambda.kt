package app.player.ui2

import com.renririo.ui.player.PlayerViewModel

internal class PlayerResetLambda(private val viewModel: PlayerViewModel) : Function0<Unit> {
    /**
     * Only toggles the lock, so two calls restore the previous state.
     */
    override fun invoke() { viewModel.toggleControlsLock() }
}
