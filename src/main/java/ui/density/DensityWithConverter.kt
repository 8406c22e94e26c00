package ui.density

import a.a_2
import androidx.media3.common.util.b_2
import y6.g0_2

internal class DensityWithConverter(
    @JvmField val density: Float,
    @JvmField val fontScale: Float,
    @JvmField val converter: n2.a_2
) : c_2 {
    override fun E(value: Long): Float {
        // Only values whose unit part equals 4294967296L, the Sp type that d packs, are accepted.
        // Any other unit throws IllegalStateException.
        check(r_2.a(q_2.b(value), 4294967296L)) { "Only Sp can convert to Px" }
        return converter.b(q_2.c(value))
    }

    override fun F0(value: Long): Long = b_2.n(this, value)

    override fun I0(value: Long): Float = b_2.m(this, value)

    /**
     * Divides by density first, then packs the result as Sp through d.
     */
    override fun Q(px: Float): Long = d(W(px))

    override fun U(px: Int): Float = px / getDensity()

    override fun W(px: Float): Float = px / getDensity()

    override fun a0(): Float = fontScale

    // Packs the converted value with the Sp unit type
    fun d(value: Float): Long = g0_2.c0(4294967296L, converter.a(value))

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

    override fun g0(value: Float): Float = getDensity() * value

    override fun getDensity(): Float = density

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + fontScale.hashCode()
        result = 31 * result + converter.hashCode()
        return result
    }

    override fun q0(value: Long): Int = a_2.L(I0(value))

    override fun toString(): String = "DensityWithConverter(density=$density, " +
        "fontScale=$fontScale, converter=$converter)"

    override fun w0(value: Float): Int = b_2.k(value, this)

    override fun y(value: Long): Long = b_2.l(this, value)
}
