/*
 * Shows a settings column fed by SettingsViewModel's uiState: a back button, the user name, an
 * auto-play switch, the preferred quality and a logout button. The logout confirmation lives in
 * the view model, not in local state: the button sets showLogoutConfirm, the dialog shows while it
 * is true, and dismiss or Cancel set it false. LabeledValue and SwitchRow lay out a name over a
 * value and a name beside a switch.
 */
package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.components.TvButton
import app.theme.ColorPalette
import com.renririo.ui.settings.SettingsViewModel

/**
 * The account and playback settings; logout asks first and then runs onLogout.
 */
@Composable
fun SettingsScreen(onBack: () -> Unit, onLogout: () -> Unit) {
    val viewModel: SettingsViewModel = hiltViewModel()
    // state stays a State object; each state.value read below subscribes this composable, so any
    // change to uiState recomposes the whole screen.
    val state = viewModel.uiState.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize().padding(48.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack, content = SettingsComposables.backIcon)
            Spacer(Modifier.width(8.dp))
            Text("Settings", color = ColorPalette.textPrimary, style = MaterialTheme.typography.headlineMedium)
        }
        // A null userName shows as an empty string. The trailing () calls the composable that
        // SettingsRowContent returns, right here in this composition.
        SettingsRowContent("User", state.value.userName ?: "")()
        // checked comes only from uiState, so the switch changes position only after the toggle
        // has gone through the view model and come back as new state.
        SettingsSwitchContent("Auto-play next", state.value.autoPlayNext, ToggleAutoPlayAction(viewModel))()
        SettingsRowContent("Preferred quality", state.value.preferredQuality)()
        // Only raises the flag; nothing is logged out until the dialog's confirm button runs
        // viewModel.logout with onLogout.
        TvButton("Logout", { viewModel.setLogoutConfirm(true) })
    }
    // Composed after the Column, but AlertDialog opens in its own window, so this order does not
    // decide where it draws.
    if (state.value.showLogoutConfirm) {
        AlertDialog(
            onDismissRequest = { viewModel.setLogoutConfirm(false) },
            confirmButton = {
                TextButton(
                    onClick = ConfirmCallbackAction { viewModel.logout(onLogout) },
                    content = SettingsComposables.logoutButtonText
                )
            },
            dismissButton = {
                TextButton(
                    onClick = { viewModel.setLogoutConfirm(false) },
                    content = SettingsComposables.cancelButtonText
                )
            },
            title = SettingsComposables.logoutDialogTitle,
            text = SettingsComposables.logoutConfirmText
        )
    }
}

/** A setting's name over its value. */
@Composable
fun LabeledValue(title: String, subtitle: String) {
    // Column stacks the label and value with no spacing between them.
    Column {
        Text(title, color = ColorPalette.textSecondary, style = MaterialTheme.typography.labelMedium)
        Text(subtitle, color = ColorPalette.textPrimary, style = MaterialTheme.typography.bodyLarge)
    }
}

/** A setting's name beside its switch; onChange reports only that it was flipped. */
@Composable
fun SwitchRow(label: String, checked: Boolean, onChange: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the label all the width the Switch leaves, which pushes the Switch to
        // the row's end.
        Text(label, modifier = Modifier.weight(1f), color = ColorPalette.textPrimary, style = MaterialTheme.typography.bodyLarge)
        Switch(checked = checked, onCheckedChange = BooleanCallbackAdapter(onChange))
    }
}
