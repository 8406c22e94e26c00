/*
 * A full screen for the login server settings. It collects the login view model's state and passes
 * it, with a remembered Boolean state that starts false, to ServerSettingsForm. Below that it
 * places a Cancel button that only calls onDismiss.
 */
package app.login.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.TvButton
import com.renririo.ui.auth.LoginViewModel

/** The server settings of the login on a screen of their own, closed through onDismiss. */
@Composable
fun SettingsScreen(onDismiss: () -> Unit, viewModel: LoginViewModel) {
    val state = viewModel.uiStateFlow.collectAsState()
    Column(modifier = Modifier.padding(16.dp)) {
        ServerSettingsForm(remember { mutableStateOf(false) }, state, viewModel)()
        TvButton("Cancel", onDismiss, modifier = Modifier.padding(start = 16.dp))
    }
}
