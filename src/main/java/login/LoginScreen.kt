/*
 * Renders the TV login from LoginViewModel's single UI state flow, which is collected as Compose
 * state so every branch below recomposes on each emission. Clicks are handed to action objects
 * built around the view model rather than to inline lambdas. The settings panel and the status
 * area are driven by separate flags, so the panel can be open while any status shows. Below the
 * title exactly one status appears, chosen in a fixed order of priority, and onDone is called from
 * an effect rather than during composition.
 */
package login

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.components.TvButton
import app.login.settings.AnimatedSettingsPanel
import app.login.settings.BotLoginHint
import app.login.settings.NewCodeAction
import app.login.settings.LoginCodeText
import app.login.settings.ToggleServerSettingsAction
import app.login.settings.RetryLoginAction
import app.login.settings.ServerSettingsIcon
import app.theme.ColorPalette
import com.renririo.ui.auth.LoginViewModel

/**
 * The TV login: the code to send to the bot, or the error with a retry; the settings icon opens
 * the server URL panel. onDone runs once the bot has confirmed the code.
 */
@Composable
fun LoginScreen(onDone: () -> Unit) {
    val viewModel: LoginViewModel = hiltViewModel()
    val state = viewModel.uiStateFlow.collectAsState()
    // Keyed on isLoggedIn, so the effect restarts only when that flag changes and onDone runs once
    // on the change to true, not on every recomposition; if the first state is already logged in,
    // it runs at once.
    LaunchedEffect(state.value.isLoggedIn) {
        if (state.value.isLoggedIn) onDone()
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Login", color = ColorPalette.onSurface, style = MaterialTheme.typography.headlineMedium)
            Spacer(Modifier.width(8.dp))
            IconButton(onClick = ToggleServerSettingsAction(viewModel)) { ServerSettingsIcon(state)() }
        }
        // The panel stays composed only while showSettings is true, and AnimatedVisibility
        // animates it in and out; the status area below keeps showing whatever the state holds
        // meanwhile.
        AnimatedVisibility(visible = state.value.showSettings) {
            with(AnimatedSettingsPanel(state, viewModel)) { invoke() }
        }
        Spacer(Modifier.height(16.dp))
        val error = state.value.error
        // Order matters: loading wins over an error, and an error wins over a code, so a stale
        // code is hidden while a request runs or after it fails. If none holds, nothing is shown
        // under the title.
        when {
            state.value.isLoading -> CircularProgressIndicator(color = ColorPalette.primary)
            error != null -> {
                Text(error, color = ColorPalette.Error, style = MaterialTheme.typography.bodyLarge)
                Spacer(Modifier.height(16.dp))
                TvButton("Retry Connection", RetryLoginAction(viewModel), isPrimary = true)
            }
            state.value.loginCode != null -> {
                LoginCodeText(state)()
                BotLoginHint(state)()
                // Waiting only adds a line; the code, the hint and the New Code button stay on
                // screen and usable while it shows.
                if (state.value.isWaiting) {
                    Text("Waiting for confirmation...", color = ColorPalette.textSecondary)
                }
                Spacer(Modifier.height(16.dp))
                TvButton("Generate New Code", NewCodeAction(viewModel))
            }
        }
    }
}
