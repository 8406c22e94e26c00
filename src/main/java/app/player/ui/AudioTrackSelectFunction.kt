/*
 * Adapts a PlayerViewModel into a TrackInfo callback that forwards each chosen track to
 * selectAudioTrack.
 */
package app.player.ui

import com.renririo.ui.player.PlayerViewModel
import com.renririo.ui.player.TrackInfo

internal class AudioTrackSelectFunction(
    private val model: PlayerViewModel,
) : (TrackInfo) -> Unit {
    override fun invoke(track: TrackInfo) {
        model.selectAudioTrack(track)
    }
}
