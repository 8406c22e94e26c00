/*
 * Same steps as the drag-end handler: a seek drag (mode 1) drops the preview and commits the
 * dragged position through seekTo, and mode returns to 0.
 */
package app.player.ui

import com.renririo.ui.player.PlayerViewModel
import kotlin.jvm.internal.Ref

internal class DragFinishHandler(
    private val mode: Ref.IntRef,
    private val model: PlayerViewModel,
) : Function0<Unit> {
    override fun invoke() {
        if (mode.element == 1) {
            model.previewPosition = null
            model.seekTo(model._uiState.value.currentPosition)
        }
        mode.element = 0
    }
}
