package app.player.ui

import com.renririo.ui.player.PlayerViewModel

internal class ZoomPanHandler(private val model: PlayerViewModel) :
    Function4<c1.c_2, c1.c_2, Float, Float, Unit> {
    override fun invoke(centroid: c1.c_2, pan: c1.c_2, zoom: Float, rotation: Float) {
        // An event with zoom exactly 1 and pan equal to c1.c_2.b changes nothing.
        if (zoom != 1f || !c1.c_2.b(pan.a, c1.c_2.b)) {
            // The new scale multiplies the current one, e.g. 1.5 with zoom 2 requests 3.0.
            model.setZoomScale(model.uiState.value.videoScale * zoom)
            // Read after setZoomScale; pan adds to the offsets only while the scale is above 1 or
            // a zoom is in progress.
            if (model.uiState.value.videoScale > 1f || zoom != 1f) {
                model._uiState.value = model._uiState.value.copy(
                    videoOffsetX = model._uiState.value.videoOffsetX + c1.c_2.d(pan.a),
                    videoOffsetY = model._uiState.value.videoOffsetY + c1.c_2.e(pan.a),
                )
            }
        }
    }
}
