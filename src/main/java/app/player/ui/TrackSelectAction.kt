/*
 * A no-argument action that hands its stored track, which may be null, to onSelect.
 */
package app.player.ui

import com.renririo.ui.player.TrackInfo

private class TrackSelectAction(
    private val onSelect: (TrackInfo?) -> Unit,
    private val track: TrackInfo?,
) : () -> Unit {
    override fun invoke() {
        onSelect(track)
    }
}
