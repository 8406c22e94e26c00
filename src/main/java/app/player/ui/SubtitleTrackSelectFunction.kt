/*
 * A subtitle-track callback that forwards to selectSubtitleTrack; unlike the audio callback, it
 * accepts null and passes it on unchanged.
 */
package app.player.ui

import com.renririo.ui.player.PlayerViewModel
import com.renririo.ui.player.TrackInfo

internal class SubtitleTrackSelectFunction(
    private val model: PlayerViewModel,
) : (TrackInfo?) -> Unit {
    override fun invoke(track: TrackInfo?) {
        model.selectSubtitleTrack(track)
    }
}
