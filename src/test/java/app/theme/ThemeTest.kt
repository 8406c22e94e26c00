/*
 * Renders content under AppThemeWithDarkFlag with darkTheme false, then checks from the colour
 * scheme read inside it that primary, background and error still come from ColorPalette.
 */
package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.junit4.createComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun contentUnderAppThemeWithDarkFlagGetsTheDarkPaletteEvenInLightMode() {
        lateinit var scheme: ColorScheme
        rule.setContent { AppThemeWithDarkFlag(darkTheme = false) { scheme = MaterialTheme.colorScheme } }
        // Waits for composition to run, since that is what assigns scheme before it is read.
        rule.waitForIdle()
        assertEquals(ColorPalette.primary, scheme.primary)
        assertEquals(ColorPalette.background, scheme.background)
        assertEquals(ColorPalette.errorColor, scheme.error)
    }
}
