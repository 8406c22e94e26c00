/*
 * Holds one back-arrow composable: a 24 dp icon tinted with the palette's onSurface color, kept in
 * an object so callers can reuse the same lambda instance.
 */
package ui.details

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

internal object DetailsSingletons {
        val backButtonLambda: @Composable () -> Unit = {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                "Back",
                Modifier.size(24.dp),
                ColorPalette.onSurface
            )
        }
    }
