/*
 * Renders the server settings card for the login screen inside an animated visibility block. Every
 * shown value is read from the shared login state during composition, so a state change recomposes
 * the card. User actions go to the view model and are not kept locally: URL edits are forwarded at
 * once, and the save button starts the save routine in the view model's coroutine scope.
 */
package app.login.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.login.settings.LoginSaveCoroutine
import app.login.settings.LoginUiState
import app.theme.ColorPalette
import app.theme.ThemedSurface
import com.renririo.ui.auth.LoginViewModel
import kotlinx.coroutines.launch

internal class AnimatedSettingsPanel(
    private val state: State<LoginUiState>,
    private val viewModel: LoginViewModel
) {

    /**
     * Declared as an extension on AnimatedVisibilityScope, so it can only be invoked where such a
     * scope is the receiver, that is, inside AnimatedVisibility content.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        ThemedSurface(
            modifier = Modifier.fillMaxWidth().padding(bottom = 32.dp),
            shape = RoundedCornerShape(20.dp)
        ) {
            Column(
                modifier = Modifier.padding(20.dp)
            ) {
                Text(
                    "Server Settings",
                    color = Color.White,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(modifier = Modifier.height(16.dp))

                // This is a controlled field: the text shown is always state.value.serverUrl, so a
                // keystroke appears only after onUrlChanged updates that state. If the view model
                // rewrites or drops an edit, the field shows the view model's version.
                TextField(
                    value = state.value.serverUrl,
                    onValueChange = { viewModel.onUrlChanged(it) },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    label = ServerUrlLabel,
                    placeholder = ServerUrlPlaceholder,
                    shape = RoundedCornerShape(12.dp),
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = Color.White,
                        unfocusedTextColor = Color.White,
                        focusedIndicatorColor = ColorPalette.accent,
                        unfocusedIndicatorColor = Color.White.copy(alpha = 0.2f)
                    )
                )

                // With an empty bot name, both this line and its 12 dp spacer are left out, so the
                // gap before the button stays 20 dp.
                if (state.value.botName.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        "Connected to @${state.value.botName}",
                        modifier = Modifier.padding(start = 4.dp),
                        color = ColorPalette.accent.copy(alpha = 0.8f),
                        style = MaterialTheme.typography.bodySmall
                    )
                }

                Spacer(modifier = Modifier.height(20.dp))
                // The launch runs in viewModelScope, not in a composition scope, so a save
                // continues if this panel leaves composition and is cancelled only when the view
                // model is cleared. Each click starts a separate launch.
                Button(
                    onClick = { viewModel.viewModelScope.launch { LoginSaveCoroutine(viewModel) } },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.accent),
                    content = SaveButton
                )
            }
        }
    }
}
