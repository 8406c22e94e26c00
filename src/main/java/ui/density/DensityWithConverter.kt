package ui.density

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

internal class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    @JvmField val converter: FontScaleConverter
) : Density {
    override fun TextUnit.toDp(): Dp {
        // Only values whose unit part equals 4294967296L, the Sp type Dp.toSp packs, are accepted.
        // Any other unit throws IllegalStateException.
        check(type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return Dp(converter.convertSpToDp(value))
    }

    /**
     * Divides by density first, then packs the result as Sp through Dp.toSp.
     */
    override fun Float.toSp(): TextUnit = toDp().toSp()

    override fun Int.toDp(): Dp = Dp(this / density)

    override fun Float.toDp(): Dp = Dp(this / density)

    // Packs the converted value with the Sp unit type
    override fun Dp.toSp(): TextUnit = converter.convertDpToSp(value).sp

    /**
     * compareTo treats NaN as equal to NaN and 0.0 as different from -0.0. That agrees with
     * Float.hashCode in hashCode.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is DensityWithConverter -> false
        density.compareTo(other.density) != 0 -> false
        fontScale.compareTo(other.fontScale) != 0 -> false
        converter != other.converter -> false
        else -> true
    }

    override fun Dp.toPx(): Float = density * value

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + fontScale.hashCode()
        result = 31 * result + converter.hashCode()
        return result
    }

    override fun TextUnit.roundToPx(): Int = toPx().roundToInt()

    override fun toString(): String = "DensityWithConverter(density=$density, " +
        "fontScale=$fontScale, converter=$converter)"
}
