/*
 * Adapts the view model's speed setter to a (Float) -> Unit, which the settings sheet's speed rows
 * use as their callback.
 */
package app.player.ui

import com.renririo.ui.player.PlayerViewModel

internal class PlaybackSpeedSetFunction(private val model: PlayerViewModel) : Function1<Float, Unit> {
    override fun invoke(speed: Float) {
        // Passes the value straight through, with no range check here.
        model.setPlaybackSpeed(speed)
    }
}
