/*
 * Adapts an Android Drawable to a Compose Painter by drawing it onto the native canvas behind the
 * Compose canvas. Its intrinsic size is tracked in snapshot state. As a RememberObserver it
 * attaches a PainterCallback and starts animation when remembered, and it stops, hides and
 * detaches the drawable when forgotten or abandoned. The callback bumps invalidateCount and
 * refreshes size on every invalidation, and onDraw reads invalidateCount so Compose redraws.
 */
package ui.painter

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

internal class DrawablePainter(
    val drawable: Drawable,
) : Painter(), RememberObserver {

    /**
     * Only changes to this value matter. Reading it in onDraw makes each increment by
     * PainterCallback schedule a redraw.
     */
    var invalidateCount by mutableStateOf(0)

    /**
     * Drawables without an intrinsic size report a negative width or height, which maps to
     * Size.Unspecified.
     */
    var size by mutableStateOf(
        with(drawable) {
            if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
                Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
            } else Size.Unspecified
        }
    )

    /**
     * Created lazily, so a painter that is never remembered never builds a callback.
     */
    private val callback by lazy { PainterCallback(this) }

    init {
        // Sets the starting bounds to the intrinsic size. onDraw later replaces them with the draw
        // area.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps Compose alpha in 0..1 to Android's 0..255, so 0.5 gives 127.5, which rounds to 128.
        // Returning true tells Compose the drawable applies alpha itself.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    /**
     * An abandoned painter is cleaned up exactly like a forgotten one.
     */
    override fun onAbandoned() = onForgotten()

    override fun onForgotten() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        // Detaching the callback stops further invalidations and scheduling from reaching this
        // painter.
        drawable.callback = null
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            drawable.setLayoutDirection(
                when (layoutDirection) {
                    LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                    LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
                }
            )
        }
        // Returns false even after setting the direction. Below API level M nothing is applied.
        return false
    }

    override val intrinsicSize: Size get() = size

    override fun DrawScope.onDraw() {
        val canvas: Canvas = drawContext.canvas
        // Reading this enables Compose to automatically invalidate when the Drawable changes
        @Suppress("UNUSED_VARIABLE")
        val tmp = invalidateCount

        // Here size resolves to the DrawScope's draw area, not the painter's property, so
        // 120.4×80.6 gives bounds of 120×81.
        drawable.setBounds(
            0,
            0,
            size.width.roundToInt(),
            size.height.roundToInt(),
        )
        // The save/restore pair keeps any canvas changes made by the drawable from leaking into
        // later drawing. restore runs even if draw throws.
        try {
            canvas.save()
            drawable.draw(canvas.nativeCanvas)
        } finally {
            canvas.restore()
        }
    }

    /**
     * The callback is attached before the drawable is made visible and started, so invalidations
     * caused by starting reach this painter.
     */
    override fun onRemembered() {
        drawable.callback = callback
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }
}
