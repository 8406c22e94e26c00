/*
 * Holds the app's colors as Compose Color values, read by Theme's fixed schemes and directly by
 * screens. The second group are aliases that read earlier properties, so several names always
 * share one value.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The kept colours in order, named by scheme role or else by position, and the role names readers use.
 * Every value is built once, on first access to the object.
 */
object ColorPalette {
    val background = Color(0xFF0D0F14)
    val surface = Color(0xFF151820)
    val surfaceVariant = Color(0xFF1E2230)
    val primary = Color(0xFF2979FF)
    val primaryContainer = Color(0xFF1565C0)
    val primaryLight = Color(0xFF82B1FF)
    val secondary = Color(0xFF00E5FF)
    val color7 = Color(0xFF1A1D23)
    val color8 = Color(0xFF2A2E36)
    val onSurface = Color(0xFFF0F0F0)
    val onSurfaceVariant = Color(0xFF9CA3AF)
    val color11 = Color(0xFF555B66)
    /**
     * Built from the same argument as color8, in a separate field.
     */
    val color12 = Color(0xFF2A2E36)
    val errorColor = Color(0xFFFF5252)
    val color14 = Color(0xFF69F0AE)
    val color15 = Color(0xFFFFD740)
    /**
     * This uses the same argument as primary, and color17 matches secondary. The fields are separate,
     * so changing one leaves the others as they are.
     */
    val color16 = Color(0xFF2979FF)
    val color17 = Color(0xFF00E5FF)
    val color18 = Color(0x442979FF)
    val color19 = Color(0xFF82B1FF)
    val fallbackBackground = Color(0xFF050505)
    val fallbackSurface = Color(0xFF101010)
    val fallbackSurfaceVariant = Color(0xCC101010)
    val fallbackPrimary = Color(0xFF6C63FF)
    val fallbackSecondary = Color(0xFF00BFA5)
    val color25 = Color(0xFF2E3440)
    val fallbackOnSurface = Color(0xFFFFFFFF)
    val color27 = Color(0xFFB3B3B3)

    /**
     * Object properties initialize top to bottom, so each alias must stay below the property it
     * reads.
     */
    val accent = secondary
    val textPrimary = onSurface
    val primaryText = onSurface
    /**
     * Without its own JVM name, this getter would clash with textPrimary's getTextPrimary.
     */
    @get:JvmName("getTextPrimaryColor")
    val TextPrimary = onSurface
    val textSecondary = onSurfaceVariant
    val hintText = color11
    val inactiveText = color11
    val mutedText = color27
    val Error = errorColor
}
