/*
 * Starts a drag: it zeroes the accumulated offsets and the mode, and records the touch x, which
 * later picks brightness (left half) or volume (right half).
 */
package app.player.ui

import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

internal class DragResetHandler(
    private val totalX: Ref.FloatRef,
    private val totalY: Ref.FloatRef,
    private val mode: Ref.IntRef,
    private val startX: Ref.FloatRef,
) : Function1<Offset, Unit> {
    override fun invoke(startOffset: Offset) {
        totalX.element = 0f
        totalY.element = 0f
        mode.element = 0
        startX.element = startOffset.x
    }
}
