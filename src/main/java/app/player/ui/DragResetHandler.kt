package app.player.ui

import kotlin.jvm.internal.Ref

internal class DragResetHandler(
    private val totalX: Ref.FloatRef,
    private val totalY: Ref.FloatRef,
    private val mode: Ref.IntRef,
    private val startX: Ref.FloatRef,
) : Function1<c1.c_2, Unit> {
    /**
     * Starts a fresh gesture: clears the totals and the mode, and records the start X used for the
     * left/right split.
     */
    override fun invoke(it: c1.c_2) {
        totalX.element = 0f
        totalY.element = 0f
        mode.element = 0
        startX.element = c1.c_2.d(it.a)
    }
}
