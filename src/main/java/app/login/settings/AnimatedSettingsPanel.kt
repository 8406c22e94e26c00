/*
 * Wraps the server settings form in a translucent rounded card, for use inside an animated
 * visibility block. The panel owns the remembered border flag. It passes that flag, along with the
 * shared form state and view model, to a freshly built ServerSettingsForm, which renders the field
 * and reads the flag.
 */
package app.login.settings

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.renririo.ui.auth.LoginViewModel

class AnimatedSettingsPanel(
    private val formState: State<LoginUiState>,
    private val viewModel: LoginViewModel
) {
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        // The flag is remembered here because the form object is recreated on every composition
        // and keeps no state of its own. Without remember, the focus border flag would reset on
        // each recomposition.
        val borderVisible = remember { mutableStateOf(false) }
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .border(
                    1.dp,
                    Brush.linearGradient(
                        listOf(Color.White.copy(alpha = 0.08f), Color.White.copy(alpha = 0.03f))
                    ),
                    RoundedCornerShape(14.dp)
                ),
            shape = RoundedCornerShape(14.dp),
            color = Color.White.copy(alpha = 0.04f)
        ) {
            // Built and invoked in one step, so the form always receives this panel's flag
            // instance rather than a new one.
            ServerSettingsForm(borderVisible, formState, viewModel)()
        }
    }
}
