/*
 * Forwards a chosen MenuItem, which may be null, to the view model's selectSubtitleTrack.
 */
package app.player.ui2

import com.renririo.ui.player.PlayerViewModel

class SelectSubtitleTrackAction(val viewModel: PlayerViewModel) : (MenuItem?) -> Unit {
    override fun invoke(item: MenuItem?) {
        viewModel.selectSubtitleTrack(item)
    }
}
