/*
 * Renders the editable server URL field and the Save & Restart button. The field's value comes
 * from formState.serverUrl. Edits go through ServerUrlChangeHandler to the view model, and the
 * updated state flows back in as the new value. The border flag is shared with the enclosing
 * panel: focus changes are handed to a FocusStateUpdater, and the border drawing reads the same
 * flag. Pressing the button starts the save-and-restart work through SaveAndRestartAction.
 */
package app.login.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.components.TvButton
import com.renririo.ui.auth.LoginViewModel
import app.theme.ColorPalette

/**
 * Holds only references, and borderVisible is owned by the caller. Rebuilding this object on
 * recomposition therefore keeps the border state intact.
 */
class ServerSettingsForm(
    private val borderVisible: MutableState<Boolean>,
    private val formState: State<LoginUiState>,
    private val viewModel: LoginViewModel
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                "Server URL",
                color = ColorPalette.onSurfaceVariant,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.labelMedium
            )
            // The FocusStateUpdater is wrapped in remember, so the same callback instance survives
            // recomposition. The Uri keyboard type and singleLine suit typing a single address.
            // The decoration box also receives formState so it can draw around the inner field.
            Spacer(Modifier.height(8.dp))
            // The border is only drawn while the text field has focus
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(ColorPalette.surfaceVariant.copy(alpha = 0.5f), RoundedCornerShape(10.dp))
                    .border(
                        width = if (borderVisible.value) 2.dp else 0.dp,
                        color = if (borderVisible.value) ColorPalette.primary else Color.Transparent,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // This is a controlled field: it shows formState.serverUrl, and typed text only appears
                // after the view model updates that state.
                BasicTextField(
                    value = formState.value.serverUrl,
                    onValueChange = ServerUrlChangeHandler(viewModel),
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged(remember { FocusStateUpdater(borderVisible) }),
                    textStyle = MaterialTheme.typography.bodyLarge.copy(color = ColorPalette.onSurface),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri),
                    singleLine = true,
                    cursorBrush = SolidColor(ColorPalette.primary),
                    decorationBox = { innerTextField -> ServerUrlDecorationBox(formState)(innerTextField) }
                )
            }
            Spacer(Modifier.height(12.dp))
            // A new action object is built on each composition. It holds only the view model, so
            // every press calls into that same view model instance.
            TvButton("Save & Restart", SaveAndRestartAction(viewModel), isPrimary = true)
        }
    }
}
