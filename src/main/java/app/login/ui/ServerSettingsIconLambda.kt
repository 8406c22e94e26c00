/*
 * Draws the settings icon, tinted with the accent color while showSettings is true and with 60%
 * white otherwise. It recomposes whenever that flag changes in the shared state.
 */
package app.login.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.login.settings.LoginUiState
import app.theme.ColorPalette

internal class ServerSettingsIconLambda(
    private val state: State<LoginUiState>
) {

    @Composable
    operator fun invoke() {
        // This is the only icon in these files with a content description, so accessibility
        // services announce it as "Server Settings".
        Icon(
            Icons.Default.Settings,
            contentDescription = "Server Settings",
            tint = if (state.value.showSettings) ColorPalette.accent else Color.White.copy(alpha = 0.6f)
        )
    }
}
