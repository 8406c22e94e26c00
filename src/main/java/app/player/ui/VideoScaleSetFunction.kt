/*
 * A Float callback that forwards each scale value to the model's setZoomScale.
 */
package app.player.ui

import com.renririo.ui.player.PlayerViewModel

private class VideoScaleSetFunction(
    private val model: PlayerViewModel,
) : (Float) -> Unit {
    override fun invoke(scale: Float) {
        model.setZoomScale(scale)
    }
}
