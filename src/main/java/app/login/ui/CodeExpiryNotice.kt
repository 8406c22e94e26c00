/*
 * Shows the current login code in large accent type, with a fixed expiry hint beneath it, reading
 * the code from the shared login state during composition.
 */
package app.login.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette
import app.login.settings.LoginUiState

internal class CodeExpiryNotice(
    private val state: State<LoginUiState>
) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(horizontal = 48.dp, vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Precondition: loginCode must be non-null whenever this is composed, because the !!
            // otherwise throws a NullPointerException during composition. Callers must check that
            // a code exists before showing the notice.
            val code = state.value.loginCode!!
            // With softWrap = false and maxLines = 1 the code stays on one line, so a code wider
            // than the padded column is cut off rather than wrapped.
            Text(
                code,
                color = ColorPalette.accent,
                softWrap = false,
                maxLines = 1,
                style = MaterialTheme.typography.displayLarge.copy(
                    fontSize = 42.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 4.sp
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
            // This is a fixed string and is not derived from any timer or state here.
            Text(
                "Expires in 5 minutes",
                color = Color.White.copy(alpha = 0.4f),
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}
