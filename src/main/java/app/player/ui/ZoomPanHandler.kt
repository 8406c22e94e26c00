package app.player.ui

import androidx.compose.ui.geometry.Offset
import com.renririo.ui.player.PlayerViewModel

internal class ZoomPanHandler(private val model: PlayerViewModel) :
    Function4<Offset, Offset, Float, Float, Unit> {
    override fun invoke(centroid: Offset, pan: Offset, zoom: Float, rotation: Float) {
        // An event with zoom exactly 1 and pan equal to Offset.Zero changes nothing.
        if (zoom != 1f || pan != Offset.Zero) {
            // The new scale multiplies the current one, e.g. 1.5 with zoom 2 requests 3.0.
            model.setZoomScale(model.uiState.value.videoScale * zoom)
            // Read after setZoomScale; pan adds to the offsets only while the scale is above 1 or
            // a zoom is in progress.
            if (model.uiState.value.videoScale > 1f || zoom != 1f) {
                model._uiState.value = model._uiState.value.copy(
                    videoOffsetX = model._uiState.value.videoOffsetX + pan.x,
                    videoOffsetY = model._uiState.value.videoOffsetY + pan.y,
                )
            }
            // Back at 1× or below, the picture is centred again.
            if (model.uiState.value.videoScale <= 1f) {
                model._uiState.value = model._uiState.value.copy(videoOffsetX = 0f, videoOffsetY = 0f)
            }
        }
    }
}
