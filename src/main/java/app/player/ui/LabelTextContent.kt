/*
 * A composable that draws the given text in the current Material theme's titleSmall typography
 * style.
 */
package app.player.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun LabelTextContent(text: String) {
    Text(text = text, style = MaterialTheme.typography.titleSmall)
}
