/*
 * Holds reusable composable lambdas as fixed values, so callers can pass the same text, icon and
 * title content into slots that take composable content instead of building it inline.
 */
package app.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

// Shared composable content used by the settings screen and its logout dialog.
object SettingsComposables {
    /**
     * RowScope receiver lets this fill row-based content slots such as button content.
     */
    val logoutButtonText: @Composable RowScope.() -> Unit = {
        Text("Logout", color = ColorPalette.Error)
    }
    val cancelButtonText: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }
    /**
     * The auto-mirrored arrow flips in right-to-left layouts and is fixed at 24 dp.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back",
            Modifier.size(24.dp), tint = ColorPalette.TextPrimary
        )
    }
    /**
     * Dialog body and title are plain lambdas with no receiver, unlike the button texts.
     */
    val logoutConfirmText: @Composable () -> Unit = {
        Text(
            "Are you sure you want to logout?",
            style = MaterialTheme.typography.bodyLarge,
        )
    }
    val logoutDialogTitle: @Composable () -> Unit = {
        Text("Logout", style = MaterialTheme.typography.headlineSmall)
    }
}
