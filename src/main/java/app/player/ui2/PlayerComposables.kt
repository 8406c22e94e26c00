/*
 * Provides two shared AnimatedVisibility content lambdas for the player's loading overlay. Because
 * they are stored as vals on an object, every caller gets the same lambda instances.
 */
package app.player.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

internal object PlayerComposables {
    /**
     * Delegates entirely to LoadingIndicator.
     */
    val visibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingIndicator()
    }

    /**
     * Centers a 56 dp primary-colored spinner with a 4 dp stroke inside the full available area.
     */
    val loadingContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(56.dp),
                color = ColorPalette.primary,
                strokeWidth = 4.dp
            )
        }
    }
}
