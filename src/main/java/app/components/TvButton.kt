/*
 * Draws a Material 3 button whose look follows focus, for remote-control navigation. A remembered
 * focus flag, handed to FocusStateUpdater through onFocusChanged, picks the border colour on each
 * recomposition. The same 10 dp rounded shape is used for the border and the button, so the
 * outline follows its edge.
 */
package app.components

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.login.settings.FocusStateUpdater
import app.theme.ColorPalette

/**
 * A button for the remote: the focused one is outlined, the primary one is filled with the primary colour.
 */
@Composable
fun TvButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isPrimary: Boolean = false
) {
    // Starts unfocused, so no outline shows before the first focus event; remember keeps the flag
    // across recompositions.
    val focused = remember { mutableStateOf(false) }
    Button(
        onClick = onClick,
        modifier = modifier
            .onFocusChanged(remember { FocusStateUpdater(focused) })
            .border(
                2.dp,
                if (focused.value) ColorPalette.onSurface else Color.Transparent,
                RoundedCornerShape(10.dp)
            ),
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (isPrimary) ColorPalette.primary else ColorPalette.surfaceVariant,
            contentColor = ColorPalette.onSurface
        )
    ) {
        Text(text)
    }
}
