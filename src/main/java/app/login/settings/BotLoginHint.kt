/*
 * Shows a one-line hint that tells the user which login command to send to the bot. It reads the
 * current login code from the shared form state each time it composes.
 */
package app.login.settings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

class BotLoginHint(private val formState: State<LoginUiState>) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative and has no content description, so the text beside it carries
            // the meaning for accessibility services.
            Icon(
                Icons.Filled.Send,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = ColorPalette.secondary
            )
            Spacer(Modifier.width(10.dp))
            // The text reads formState.value during composition, so it recomposes whenever the
            // login code changes. For example, a code of 4821 shows "Send /login 4821 to your
            // Bot".
            Text(
                "Send /login ${formState.value.loginCode} to your Bot",
                color = ColorPalette.onSurface,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
