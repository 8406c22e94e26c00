/*
 * Runs DrawablePainter under Robolectric over a ShapeDrawable with an intrinsic size of 40 by 20,
 * checking that drawing sets the drawable's bounds from the draw size and that a remembered
 * painter reports later changes to the intrinsic size.
 */
package ui.painter

import android.app.Application
import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DrawablePainterTest {
    private val drawable = ShapeDrawable().apply { intrinsicWidth = 40; intrinsicHeight = 20 }
    private val painter = DrawablePainter(drawable)

    @Test
    fun drawsAtTheDrawScopeSize() {
        assertEquals(Size(40f, 20f), painter.intrinsicSize)
        val drawSize = Size(120.4f, 80.6f)
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(android.graphics.Canvas()), drawSize) {
            with(painter) { draw(drawSize) }
        }
        // A draw size of 120.4 by 80.6 gives bounds of 120 by 81, so both sides are rounded, not
        // truncated.
        assertEquals(Rect(0, 0, 120, 81), drawable.bounds)
    }

    @Test
    fun rememberedPainterFollowsTheDrawableSize() {
        // Called before the width changes, because the test's premise is that a remembered painter
        // picks up the new width.
        painter.onRemembered()
        drawable.intrinsicWidth = 60
        assertEquals(Size(60f, 20f), painter.intrinsicSize)
    }
}
