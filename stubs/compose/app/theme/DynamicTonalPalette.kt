// Stand-in for material3's Color.setLuminance, which the library keeps internal: the colour with
// its CIE L* (0 to 100) replaced by the given value, keeping its a* and b*.
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces

object DynamicTonalPalette {
    /**
     * Unlike material3, which returns a pure grey when L* is below 0.0001 or above 99.9999, this
     * stub always keeps a* and b*.
     */
    fun setLuminance(color: Color, lstar: Float): Color {
        val lab = color.convert(ColorSpaces.CieLab)
        return Color(lstar, lab.component2(), lab.component3(), colorSpace = ColorSpaces.CieLab)
            .convert(ColorSpaces.Srgb)
    }
}
