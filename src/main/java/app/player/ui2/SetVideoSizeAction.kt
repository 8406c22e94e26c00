package app.player.ui2

import com.renririo.ui.player.PlayerViewModel

class SetVideoSizeAction(val viewModel: PlayerViewModel) : (VideoSizeOption) -> Unit {
    /**
     * Forwards the chosen VideoSizeOption to setVideoSize unchanged on each call.
     */
    override fun invoke(item: VideoSizeOption) {
        viewModel.setVideoSize(item)
    }
}
