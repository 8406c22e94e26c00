/*
 * Finishes a drag: in seek mode (1) it clears the preview position and seeks to the position
 * dragged to, then resets mode to 0.
 */
package app.player.ui

import com.renririo.ui.player.PlayerViewModel
import kotlin.jvm.internal.Ref

internal class DragEndSeekHandler(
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
