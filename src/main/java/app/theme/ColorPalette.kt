package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The kept colours, numbered color0..color27 in order, and the role names their readers use.
 * Every value is built once, on first access to the object.
 */
object ColorPalette {
    val color0 = Color(0xFF0D0F14)
    val color1 = Color(0xFF151820)
    val color2 = Color(0xFF1E2230)
    val color3 = Color(0xFF2979FF)
    val color4 = Color(0xFF1565C0)
    val color5 = Color(0xFF82B1FF)
    val color6 = Color(0xFF00E5FF)
    val color7 = Color(0xFF1A1D23)
    val color8 = Color(0xFF2A2E36)
    val color9 = Color(0xFFF0F0F0)
    val color10 = Color(0xFF9CA3AF)
    val color11 = Color(0xFF555B66)
    val color12 = Color(0xFF2A2E36)
    val color13 = Color(0xFFFF5252)
    val color14 = Color(0xFF69F0AE)
    val color15 = Color(0xFFFFD740)
    /**
     * This uses the same argument as color3, and color17 matches color6. The fields are separate,
     * so changing one leaves the others as they are.
     */
    val color16 = Color(0xFF2979FF)
    val color17 = Color(0xFF00E5FF)
    val color18 = Color(0x442979FF)
    val color19 = Color(0xFF82B1FF)
    val color20 = Color(0xFF050505)
    val color21 = Color(0xFF101010)
    val color22 = Color(0xCC101010)
    val color23 = Color(0xFF6C63FF)
    val color24 = Color(0xFF00BFA5)
    val color25 = Color(0xFF2E3440)
    val color26 = Color(0xFFFFFFFF)
    val color27 = Color(0xFFB3B3B3)

    val accent = color6
    val textPrimary = color9
    val primaryText = color9
    @get:JvmName("getTextPrimaryColor")
    val TextPrimary = color9
    val textSecondary = color10
    val hintText = color11
    val inactiveText = color11
    val mutedText = color27
    val Error = color13
}
