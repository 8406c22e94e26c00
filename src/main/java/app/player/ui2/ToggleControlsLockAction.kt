package app.player.ui2

import com.renririo.ui.player.PlayerViewModel

/**
 * Click callback; each call flips the controls lock in the view model.
 */
class ToggleControlsLockAction(val viewModel: PlayerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.toggleControlsLock()
    }
}
