/*
 * Draws the back arrow, which is auto-mirrored so it flips in right-to-left layouts, at a fixed 24
 * dp size tinted with the palette's on-surface color.
 */
package app.search

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

internal object BackIconContent {
    @Composable
    operator fun invoke() {
            val backIcon = Icons.AutoMirrored.Filled.ArrowBack
            val tint = ColorPalette.onSurface
            // The arguments are positional: icon, content description, modifier, then tint.
            Icon(backIcon, "Back", Modifier.size(24.dp), tint)
    }
}
