package app.player.ui2

import com.renririo.ui.player.PlayerViewModel

// Forwards a chosen playback speed to the view model
class PlaybackSpeedCallback(val viewModel: PlayerViewModel) : (Float) -> Unit {
    /**
     * The speed is passed on unchanged, with no range check here.
     */
    override fun invoke(speed: Float) { viewModel.setPlaybackSpeed(speed) }
}
