/*
 * Drives the phone login from LoginViewModel's ui state. It collects the state and draws one of
 * three bodies below the title: a spinner while loading, the error text with a retry, or the login
 * code with buttons to open the bot and to ask for a new code. When the state reports a login, it
 * calls onDone. A one-time effect waits for the stored server URL and hands it to onUrlChanged.
 * The settings icon shows or hides the panel that edits that URL.
 */
package app.login.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.ColorPalette
import com.renririo.ui.auth.LoginViewModel
import kotlinx.coroutines.flow.first

/**
 * The phone login: the code to send to the bot with a button that opens the bot, or the error
 * with a retry; the settings icon opens the server URL panel. onDone runs once the bot has
 * confirmed the code.
 */
@Composable
fun MobileLoginScreen(onDone: () -> Unit) {
    val viewModel: LoginViewModel = hiltViewModel()
    // This is kept as a State rather than its value, so the effects below read the newest value at
    // the moment they run, not the value from the composition that started them.
    val state = viewModel.uiStateFlow.collectAsState()
    val context = LocalContext.current
    // Keyed on isLoggedIn, the effect restarts only when the flag flips. It also runs on first
    // composition, so onDone is called at once if the state already says the user is logged in.
    LaunchedEffect(state.value.isLoggedIn) {
        if (state.value.isLoggedIn) onDone()
    }
    // The bot's name comes from the server URL: ask for it once the stored URL is read.
    LaunchedEffect(Unit) {
        // snapshotFlow re-reads serverUrl after each state change, and first suspends until a
        // non-empty value appears. With the Unit key this happens once each time the screen enters
        // composition, so later edits of the URL are not sent from here.
        viewModel.onUrlChanged(snapshotFlow { state.value.serverUrl }.first { it.isNotEmpty() })
    }
    Box(Modifier.fillMaxSize().statusBarsPadding().padding(24.dp)) {
        // Aligned to TopEnd inside the Box, the icon sits over the centered column without taking
        // layout space from it.
        IconButton(onClick = ToggleServerSettingsLambda(viewModel), modifier = Modifier.align(Alignment.TopEnd)) {
            ServerSettingsIconLambda(state)()
        }
        Column(
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            AppLogo()
            Spacer(Modifier.height(16.dp))
            Text("Login", color = Color.White, style = MaterialTheme.typography.headlineMedium)
            // The panel animates in and out as showSettings changes, instead of appearing or
            // vanishing at once.
            AnimatedVisibility(visible = state.value.showSettings) {
                with(AnimatedSettingsPanel(state, viewModel)) { invoke() }
            }
            // Read into a local so the smart cast to non-null applies in the branch that passes it
            // to Text; a property read through State would not smart cast.
            val error = state.value.error
            // The branches are checked in order: loading wins over an error, and an error wins
            // over a code. So a leftover loginCode stays hidden while an error is shown, and with
            // none of the three set nothing is drawn below the title.
            when {
                state.value.isLoading -> CircularProgressIndicator(color = ColorPalette.accent)
                error != null -> {
                    Text(error, color = ColorPalette.Error, style = MaterialTheme.typography.bodyLarge)
                    Spacer(Modifier.height(16.dp))
                    Button(onClick = RetryConnectionLambda(viewModel), content = RetryButton)
                }
                state.value.loginCode != null -> {
                    CodeExpiryNotice(state)()
                    Button(
                        onClick = OpenTelegramLambda(context, state),
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.accent)
                    ) {
                        with(OpenBotButtonLambda(state)) { invoke() }
                    }
                    // This line is only reached while a code is on screen, and it is added below
                    // the open button rather than replacing it.
                    if (state.value.isWaiting) {
                        Spacer(Modifier.height(8.dp))
                        Text("Waiting for confirmation...", color = Color.White.copy(alpha = 0.6f))
                    }
                    // Lets the user ask for a new code while the current one is still on screen.
                    TextButton(onClick = RequestCodeLambda(viewModel), content = GenerateCodeButton)
                }
            }
        }
    }
}
