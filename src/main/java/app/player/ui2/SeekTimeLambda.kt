/*
 * Seeks the player to an hours, minutes and seconds time, then closes the jump dialog.
 */
package app.player.ui2

import com.renririo.ui.player.PlayerViewModel

internal class SeekTimeLambda(private val viewModel: PlayerViewModel) : Function3<Int, Int, Int, Unit> {
    override fun invoke(h: Int, m: Int, s: Int) {
        // Long arithmetic gives milliseconds: 1, 2, 3 becomes 3723000.
        viewModel.seekTo((h * 3600L + m * 60L + s) * 1000L)
        viewModel.uiState.value = viewModel.uiState.value.copy(showJumpDialog = false)
    }
}
