/*
 * A no-argument action that calls onSelect with null instead of a track.
 */
package app.player.ui

import com.renririo.ui.player.TrackInfo

internal class NullTrackAction(
    private val onSelect: (TrackInfo?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSelect(null)
    }
}
