/*
 * Wraps a PlayerViewModel so that invoking it with a MenuItem passes that item to
 * selectAudioTrack.
 */
package app.player.ui2

import com.renririo.ui.player.PlayerViewModel

class SelectAudioTrackAction(val viewModel: PlayerViewModel) : (MenuItem) -> Unit {
    override fun invoke(item: MenuItem) {
        viewModel.selectAudioTrack(item)
    }
}
