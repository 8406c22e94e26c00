package app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object TextStyles {
    val styles: Typography

    init {
        // Every style shares this family.
        val family = FontFamily.Default
        val largeWeight = FontWeight.Bold
        // The line height always exceeds the size by 4 to 8, for example 57 to 64 and 12 to 16.
        val style57 = TextStyle(fontSize = 57.sp, fontWeight = largeWeight, fontFamily = family, letterSpacing = (-0.25).sp, lineHeight = 64.sp)
        val style45 = TextStyle(fontSize = 45.sp, fontWeight = largeWeight, fontFamily = family, letterSpacing = 0.sp, lineHeight = 52.sp)
        val style36 = TextStyle(fontSize = 36.sp, fontWeight = largeWeight, fontFamily = family, letterSpacing = 0.sp, lineHeight = 44.sp)
        val mediumWeight = FontWeight.SemiBold
        val style32 = TextStyle(fontSize = 32.sp, fontWeight = mediumWeight, fontFamily = family, letterSpacing = 0.sp, lineHeight = 40.sp)
        val style28 = TextStyle(fontSize = 28.sp, fontWeight = mediumWeight, fontFamily = family, letterSpacing = 0.sp, lineHeight = 36.sp)
        val style24 = TextStyle(fontSize = 24.sp, fontWeight = mediumWeight, fontFamily = family, letterSpacing = 0.sp, lineHeight = 32.sp)
        val smallWeight = FontWeight.Medium
        val style22 = TextStyle(fontSize = 22.sp, fontWeight = smallWeight, fontFamily = family, letterSpacing = 0.sp, lineHeight = 28.sp)
        val style18 = TextStyle(fontSize = 18.sp, fontWeight = smallWeight, fontFamily = family, letterSpacing = 0.15.sp, lineHeight = 24.sp)
        val style16 = TextStyle(fontSize = 16.sp, fontWeight = smallWeight, fontFamily = family, letterSpacing = 0.1.sp, lineHeight = 20.sp)
        val accentWeight = FontWeight.Normal
        val accent18 = TextStyle(fontSize = 18.sp, fontWeight = accentWeight, fontFamily = family, letterSpacing = 0.5.sp, lineHeight = 24.sp)
        val accent16 = TextStyle(fontSize = 16.sp, fontWeight = accentWeight, fontFamily = family, letterSpacing = 0.25.sp, lineHeight = 20.sp)
        val accent14 = TextStyle(fontSize = 14.sp, fontWeight = accentWeight, fontFamily = family, letterSpacing = 0.4.sp, lineHeight = 16.sp)
        // These arguments are identical to style16.
        val small16 = TextStyle(fontSize = 16.sp, fontWeight = smallWeight, fontFamily = family, letterSpacing = 0.1.sp, lineHeight = 20.sp)
        val small14 = TextStyle(fontSize = 14.sp, fontWeight = smallWeight, fontFamily = family, letterSpacing = 0.5.sp, lineHeight = 16.sp)
        val small12 = TextStyle(fontSize = 12.sp, fontWeight = smallWeight, fontFamily = family, letterSpacing = 0.5.sp, lineHeight = 16.sp)
        // The fifteen styles are positional, so their order here decides which slot each one
        // fills.
        styles = Typography(style57, style45, style36, style32, style28, style24, style22, style18, style16, accent18, accent16, accent14, small16, small14, small12)
    }
}
