/*
 * Builds one Material3 Typography in the object's init block: fifteen TextStyle values, all in the
 * default family, weighted by group: Bold for display, SemiBold for headline, Medium for title and
 * label, Normal for body. AppTheme and AppThemeWithDarkFlag both pass TextStyles.styles as their
 * typography.
 */
package app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object TextStyles {
    /**
     * Declared without an initializer, so the init block must assign it exactly once; it is ready
     * on the object's first access.
     */
    val styles: Typography

    init {
        // Every style shares this family.
        val family = FontFamily.Default
        val largeWeight = FontWeight.Bold
        // The line height always exceeds the size by 2 to 8, for example 57 to 64 and 14 to 16.
        val displayLarge = TextStyle(fontSize = 57.sp, fontWeight = largeWeight, fontFamily = family, letterSpacing = (-0.25).sp, lineHeight = 64.sp)
        // Only displayLarge has negative tracking, −0.25sp; every other display and headline style
        // uses 0.
        val displayMedium = TextStyle(fontSize = 45.sp, fontWeight = largeWeight, fontFamily = family, letterSpacing = 0.sp, lineHeight = 52.sp)
        val displaySmall = TextStyle(fontSize = 36.sp, fontWeight = largeWeight, fontFamily = family, letterSpacing = 0.sp, lineHeight = 44.sp)
        val mediumWeight = FontWeight.SemiBold
        val headlineLarge = TextStyle(fontSize = 32.sp, fontWeight = mediumWeight, fontFamily = family, letterSpacing = 0.sp, lineHeight = 40.sp)
        val headlineMedium = TextStyle(fontSize = 28.sp, fontWeight = mediumWeight, fontFamily = family, letterSpacing = 0.sp, lineHeight = 36.sp)
        val headlineSmall = TextStyle(fontSize = 24.sp, fontWeight = mediumWeight, fontFamily = family, letterSpacing = 0.sp, lineHeight = 32.sp)
        val smallWeight = FontWeight.Medium
        val titleLarge = TextStyle(fontSize = 22.sp, fontWeight = smallWeight, fontFamily = family, letterSpacing = 0.sp, lineHeight = 28.sp)
        val titleMedium = TextStyle(fontSize = 18.sp, fontWeight = smallWeight, fontFamily = family, letterSpacing = 0.15.sp, lineHeight = 24.sp)
        val titleSmall = TextStyle(fontSize = 16.sp, fontWeight = smallWeight, fontFamily = family, letterSpacing = 0.1.sp, lineHeight = 20.sp)
        val bodyWeight = FontWeight.Normal
        // bodyLarge shares titleMedium's 18sp size and 24sp line height; they differ in weight and
        // in spacing, 0.5 against 0.15sp.
        val bodyLarge = TextStyle(fontSize = 18.sp, fontWeight = bodyWeight, fontFamily = family, letterSpacing = 0.5.sp, lineHeight = 24.sp)
        val bodyMedium = TextStyle(fontSize = 16.sp, fontWeight = bodyWeight, fontFamily = family, letterSpacing = 0.25.sp, lineHeight = 20.sp)
        val bodySmall = TextStyle(fontSize = 14.sp, fontWeight = bodyWeight, fontFamily = family, letterSpacing = 0.4.sp, lineHeight = 16.sp)
        // These arguments are identical to titleSmall.
        val labelLarge = TextStyle(fontSize = 16.sp, fontWeight = smallWeight, fontFamily = family, letterSpacing = 0.1.sp, lineHeight = 20.sp)
        // labelMedium matches bodySmall at 14sp on 16sp, but is Medium weight with 0.5sp spacing
        // instead of 0.4.
        val labelMedium = TextStyle(fontSize = 14.sp, fontWeight = smallWeight, fontFamily = family, letterSpacing = 0.5.sp, lineHeight = 16.sp)
        // The smallest style, 12sp, keeps labelMedium's 16sp line height.
        val labelSmall = TextStyle(fontSize = 12.sp, fontWeight = smallWeight, fontFamily = family, letterSpacing = 0.5.sp, lineHeight = 16.sp)
        // The fifteen styles are positional, so their order here decides which slot each one
        // fills.
        styles = Typography(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall)
    }
}
