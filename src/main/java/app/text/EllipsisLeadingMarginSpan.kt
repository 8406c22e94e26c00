/*
 * Draws no margin, but shifts the last line of an ellipsized layout sideways by the sum of the two
 * paddings EllipsisLayoutUtils returns for it. The shift is a canvas translation that is never
 * undone here.
 */
package app.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class EllipsisLeadingMarginSpan : LeadingMarginSpan {
    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        // Without a layout or paint nothing can be measured, so the line stays where it is.
        if (layout == null || paint == null) return

        val line = layout.getLineForOffset(start)
        // Only the last line of an ellipsized layout is shifted.
        if (line == layout.lineCount - 1) {
            // A count of zero means no characters on this line were replaced, so no shift applies.
            if (layout.getEllipsisCount(line) > 0) {
                val leftPadding = EllipsisLayoutUtils.ellipsizedLeftPadding(layout, line, paint)
                val rightPadding = EllipsisLayoutUtils.ellipsizedRightPadding(layout, line, paint)
                // At most one is non-zero: left-to-right lines shift right, right-to-left lines
                // shift left.
                val offset = leftPadding + rightPadding
                if (offset != 0f) {
                    canvas!!.translate(offset, 0f)
                }
            }
        }
    }

    /**
     * No space is reserved; the span only moves what is drawn.
     */
    override fun getLeadingMargin(first: Boolean): Int = 0
}
