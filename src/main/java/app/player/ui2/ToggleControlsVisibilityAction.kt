package app.player.ui2

import com.renririo.ui.player.PlayerViewModel

/**
 * Click callback; each call flips controls visibility in the view model.
 */
class ToggleControlsVisibilityAction(val viewModel: PlayerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.toggleControlsVisibility()
    }
}
