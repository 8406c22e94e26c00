/*
 * Decoration for the server URL text field, shaped like a text field decorationBox because invoke
 * takes the inner field. It shows a faded example address while the URL in the shared state is
 * empty and always composes the field itself.
 */
package app.login.settings

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.theme.ColorPalette

class ServerUrlDecorationBox(private val formState: State<LoginUiState>) {
    @Composable
    operator fun invoke(innerField: @Composable () -> Unit) {
        // The placeholder is shown only while the URL is empty.
        if (formState.value.serverUrl.isEmpty() ) {
            Text(
                text = "http://192.168.1.100:8000",
                color = ColorPalette.onSurfaceVariant.copy(alpha = 0.5f),
                style = MaterialTheme.typography.bodyLarge
            )
        }
        // Always composed after the placeholder, so the cursor and typed text stay present and
        // draw on top of it.
        innerField()
    }
}
