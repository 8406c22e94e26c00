/*
 * Builds the contents of the button that opens the bot chat: a white send icon followed by an
 * "Open @name" label taken from the shared login state.
 */
package app.login.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.login.settings.LoginUiState

internal class OpenBotButtonLambda(
    private val state: State<LoginUiState>
) {

    /**
     * The RowScope receiver means this can only be used as Button content or in another row slot.
     */
    @Composable
    operator fun RowScope.invoke() {
        Icon(
            Icons.AutoMirrored.Filled.Send,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.White
        )
        Spacer(modifier = Modifier.width(12.dp))
        // A blank or empty bot name falls back to the fixed default username. OpenTelegramLambda
        // uses the same fallback for its link, so the label names the bot the button actually
        // opens. Keep the two in step.
        val username = state.value.botName.let { if (it.isBlank()) "ExampleLoginBot" else it }
        Text("Open @$username", color = Color.White)
    }
}
