/*
 * Forwards Drawable callbacks to a DrawablePainter. Invalidations bump the painter's counter and
 * refresh its size, and scheduling requests go to the shared main-thread Handler.
 */
package ui.painter

import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size

internal class PainterCallback(
    private val painter: DrawablePainter,
) : Drawable.Callback {

    /**
     * The size is recomputed here because a drawable's intrinsic dimensions can change between
     * invalidations.
     */
    override fun invalidateDrawable(who: Drawable) {
        painter.invalidateCount++
        painter.size = with(painter.drawable) {
            if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
                Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
            } else Size.Unspecified
        }
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) {
        // The time is an absolute uptime value, which is the base Handler.postAtTime expects.
        MainHandler.mainHandler.postAtTime(what, time)
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        // Removes every pending post of this runnable from the shared handler.
        MainHandler.mainHandler.removeCallbacks(what)
    }
}
