package app.search

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import f0.d_2
import i0.l1_2

internal object ClearIconContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Builds the "Filled.Clear" vector once and caches it
            var clearIcon = d_2.a
            if (clearIcon == null) {
                // Viewport and default size are both 24, so one path unit is 1 dp at default size.
                val builder = ImageVector.Builder(
                    name = "Filled.Clear",
                    defaultWidth = 24.0f.dp,
                    defaultHeight = 24.0f.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f,
                    autoMirror = false,
                )
                // One closed outline of two diagonal bars crossing at (12, 12), with the inner
                // corners 1.41 units from the centre.
                val pathBuilder = PathBuilder()
                pathBuilder.moveTo(19.0f, 6.41f)
                pathBuilder.lineTo(17.59f, 5.0f)
                pathBuilder.lineTo(12.0f, 10.59f)
                pathBuilder.lineTo(6.41f, 5.0f)
                pathBuilder.lineTo(5.0f, 6.41f)
                pathBuilder.lineTo(10.59f, 12.0f)
                pathBuilder.lineTo(5.0f, 17.59f)
                pathBuilder.lineTo(6.41f, 19.0f)
                pathBuilder.lineTo(12.0f, 13.41f)
                pathBuilder.lineTo(17.59f, 19.0f)
                pathBuilder.lineTo(19.0f, 17.59f)
                pathBuilder.lineTo(13.41f, 12.0f)
                pathBuilder.close()
                // The path is filled black, and color10 is passed separately at the draw call
                // below.
                builder.addPath(pathData = pathBuilder.nodes, fill = SolidColor(Color.Black))
                clearIcon = builder.build()
                d_2.a = clearIcon
            }
            // "Clear" is the content description, and no modifier is passed.
            l1_2.b(clearIcon, "Clear", null, ColorPalette.color10, composer, 3120, 4)
        }
    }
}
