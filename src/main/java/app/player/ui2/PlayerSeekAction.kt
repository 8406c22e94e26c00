/*
 * Passes a position in milliseconds straight to the view model's seekTo when called as a function.
 */
package app.player.ui2

import com.renririo.ui.player.PlayerViewModel

internal class PlayerSeekAction(
    private val viewModel: PlayerViewModel
) : Function1<Long, Unit> {
    override fun invoke(positionMs: Long) {
        viewModel.seekTo(positionMs)
    }
}
