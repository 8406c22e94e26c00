package app.player.ui2

import com.renririo.ui.player.PlayerViewModel

class SetVideoSizeAction(val viewModel: PlayerViewModel) : (ToggleItem) -> Unit {
    /**
     * Forwards the chosen ToggleItem to setVideoSize unchanged on each call.
     */
    override fun invoke(item: ToggleItem) {
        viewModel.setVideoSize(item)
    }
}
