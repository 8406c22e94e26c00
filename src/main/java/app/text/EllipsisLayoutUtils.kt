/*
 * Computes horizontal corrections for an ellipsized line that overflows the layout on its leading
 * side: left of 0 for left-to-right text, past the width for right-to-left. Both measure the
 * visible text up to the ellipsis plus the ellipsis glyph, then share the leftover width, halved
 * for centered paragraphs.
 */
package app.text

import android.graphics.Paint
import android.text.Layout
import kotlin.math.abs

/** The paddings that EllipsisLeadingMarginSpan shifts an ellipsized last line by. */
internal object EllipsisLayoutUtils {
    private const val ELLIPSIS = "\u2026"

    /** Left padding of an ellipsized left-to-right line that the layout placed left of 0. */
    @JvmStatic
    fun ellipsizedLeftPadding(layout: Layout, line: Int, paint: Paint): Float {
        val lineLeft = layout.getLineLeft(line)
        if (layout.getEllipsisCount(line) == 0 || lineLeft >= 0 ||
            layout.getParagraphDirection(line) != Layout.DIR_LEFT_TO_RIGHT
        ) return 0f
        // getEllipsisStart counts from the line's start, so adding getLineStart gives the text
        // offset whose x position is read.
        val ellipsisIndex = layout.getLineStart(line) + layout.getEllipsisStart(line)
        val length =
            layout.getPrimaryHorizontal(ellipsisIndex) - lineLeft + paint.measureText(ELLIPSIS)
        // Example: lineLeft −20, ellipsis x 180, ellipsis 10 wide, width 200: length 210, result
        // 20 − 10 = 10; centered, 20 − 5 = 15.
        return abs(lineLeft) + (layout.width - length) / divideFactor(layout, line)
    }

    /** Right padding (a leftward shift) of an ellipsized right-to-left line past the width. */
    @JvmStatic
    fun ellipsizedRightPadding(layout: Layout, line: Int, paint: Paint): Float {
        val lineRight = layout.getLineRight(line)
        if (layout.getEllipsisCount(line) == 0 || layout.width >= lineRight ||
            layout.getParagraphDirection(line) != Layout.DIR_RIGHT_TO_LEFT
        ) return 0f
        val ellipsisIndex = layout.getLineStart(line) + layout.getEllipsisStart(line)
        val length =
            lineRight - layout.getPrimaryHorizontal(ellipsisIndex) + paint.measureText(ELLIPSIS)
        // Example: lineRight 220, ellipsis x 40, ellipsis 10 wide, width 200: length 190, result
        // −20 − 10 = −30; centered, −25.
        return (layout.width - lineRight) - (layout.width - length) / divideFactor(layout, line)
    }

    private fun divideFactor(layout: Layout, line: Int) =
        if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) 2 else 1
}
