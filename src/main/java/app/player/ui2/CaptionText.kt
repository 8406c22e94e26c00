/*
 * Returns a composable that draws the text as a padded, medium-weight titleMedium caption in the
 * primary text color.
 */
package app.player.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette

/**
 * Calling this only builds the lambda; the Text is emitted when the lambda runs inside a
 * composition.
 */
fun CaptionText(text: String): @Composable () -> Unit = {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 5.dp),
        color = ColorPalette.primaryText,
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.5.sp,
        style = MaterialTheme.typography.titleMedium
    )
}
