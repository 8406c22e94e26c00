/*
 * Draws the clear icon at Icon's default size, tinted with the palette's on-surface-variant color.
 */
package app.search

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.theme.ColorPalette

internal object ClearIconContent {
    @Composable
    operator fun invoke() {
            Icon(Icons.Filled.Clear, "Clear", tint = ColorPalette.onSurfaceVariant)
    }
}
