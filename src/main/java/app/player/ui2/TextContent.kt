/*
 * Draws a small label in primaryLight using the labelSmall style, padded 8 dp horizontally and 2
 * dp vertically.
 */
package app.player.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

/**
 * Private to this file, and returns the Text call directly as an expression body.
 */
@Composable
private fun TextContent(text: String) =
    Text(
        text = text,
        modifier =
        Modifier
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = ColorPalette.primaryLight,
        fontWeight = FontWeight.Normal,
        style = MaterialTheme.typography.labelSmall,
    )
