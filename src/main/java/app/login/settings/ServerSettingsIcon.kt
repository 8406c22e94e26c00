/*
 * Draws the 20 dp gear icon of the login server settings, tinted from showSettings in a shared
 * State of LoginUiState. The instance holds only that State, so one object can be passed as icon
 * content and still follow later state changes.
 */
package app.login.settings

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

class ServerSettingsIcon(private val settingsState: State<LoginUiState>) {
    @Composable
    operator fun invoke() {
        // Reading settingsState.value here makes the icon recompose when showSettings flips. It is
        // accented while settings are shown and a half-transparent neutral otherwise.
        val settingsColor =
            if (settingsState.value.showSettings) ColorPalette.primary
            else ColorPalette.onSurfaceVariant.copy(alpha = 0.5f)

        Icon(
            Icons.Outlined.Settings,
            contentDescription = "Server Settings",
            modifier = Modifier.size(20.dp),
            tint = settingsColor
        )
    }
}
