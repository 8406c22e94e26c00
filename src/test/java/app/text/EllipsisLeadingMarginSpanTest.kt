/*
 * Checks how far EllipsisLeadingMarginSpan shifts the canvas when it draws the margin of an
 * ellipsized StaticLayout line, under each of the three alignments.
 */
package app.text

import android.app.Application
import android.graphics.Canvas
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EllipsisLeadingMarginSpanTest {
    @Suppress("DEPRECATION")
    private fun shift(align: Layout.Alignment): Float {
        val text = "x".repeat(212)
        val paint = TextPaint()
        // A 212 px line, laid out from its line left as if whole, ellipsized after 99 characters
        val layout = object : StaticLayout(text, paint, 100, align, 1f, 0f, false) {
            // 113 ellipsized characters from offset 99 cover the rest of the 212, so the layout is
            // 100 px wide while the line, at 1 px per character through getPrimaryHorizontal, is
            // 212.
            override fun getEllipsisCount(line: Int) = 113
            override fun getEllipsisStart(line: Int) = 99
            override fun getPrimaryHorizontal(offset: Int) = getLineLeft(0) + offset
        }
        var shift = 0f
        val canvas = object : Canvas() {
            // Keeps the last horizontal translation the span asks for; it stays 0 if the span
            // never translates.
            override fun translate(dx: Float, dy: Float) { shift = dx }
        }
        EllipsisLeadingMarginSpan().drawLeadingMargin(canvas, paint, 0, 1, 0, 0, 0, text, 0, 212, true, layout)
        return shift
    }

    @Test
    fun shiftsTheEllipsizedLineBackIntoView() {
        // Opposite alignment expects the whole overflow back, 212 − 100 = 112 px. Centred
        // alignment expects half of it, 56, and normal alignment needs no shift.
        assertEquals(112f, shift(Layout.Alignment.ALIGN_OPPOSITE))
        assertEquals(56f, shift(Layout.Alignment.ALIGN_CENTER))
        assertEquals(0f, shift(Layout.Alignment.ALIGN_NORMAL))
    }
}
