package app.player.ui2

import com.renririo.ui.player.PlayerViewModel

// Moves to the next playback speed, wrapping around to the first one.
class PlaybackSpeedCycler(val viewModel: PlayerViewModel) : () -> Unit {
    override fun invoke() {
        val elements = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)
        // Exact match only, so an unlisted speed like 1.1 gives -1 and, like 2.0, goes to 0.5.
        val index = elements.indexOf(viewModel.uiState.value.playbackSpeed)
        viewModel.setPlaybackSpeed(
            elements[if (index >= 0 && index < elements.size - 1) index + 1 else 0]
        )
    }
}
