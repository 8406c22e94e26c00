/*
 * Draws the login code held in a shared State of LoginUiState as large bold text in the primary
 * color, padded 40 dp at the sides and 20 dp top and bottom. Reading formState.value during
 * composition subscribes the text, so a newly generated code replaces the old one without the
 * caller recomposing it.
 */
package app.login.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette

/**
 * Displays loginCode in large, widely spaced type.
 */
class LoginCodeText(private val formState: State<LoginUiState>) {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.padding(horizontal = 40.dp, vertical = 20.dp)) {
            // loginCode must be non-null whenever this composes. The !! below throws if it is
            // null.
            val code = formState.value.loginCode!!
            Text(
                code,
                color = ColorPalette.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.displayLarge.copy(fontSize = 52.sp, letterSpacing = 8.sp)
            )
        }
    }
}
