/*
 * Builds the content of a numeric time entry: a centered, single-line text field over a
 * placeholder that shows while the text is empty. TimeTextField is a plain function that returns a
 * composable lambda, so callers can build the content outside composition and draw it later. Every
 * argument is captured when the lambda is created, not when it runs. The text is fully controlled
 * by the caller: the field shows only the text passed in, and typing only calls onValueChange, so
 * the field changes only when the caller writes the new value back. Focus can be moved in through
 * focusRequester, and focus changes go to a FocusChangeStateSetter built on isFocusedState.
 */
package app.player.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette

/**
 * The returned lambda must run inside a composition, because it uses remember and draws UI;
 * calling TimeTextField by itself draws nothing.
 */
fun TimeTextField(
    text: String,
    placeholder: String,
    focusRequester: FocusRequester,
    onValueChange: (String) -> Unit,
    isFocusedState: MutableState<Boolean>
): @Composable () -> Unit = {
    Box(contentAlignment = Alignment.Center) {
        // The placeholder is drawn under the field only while it is empty.
        if (text.isEmpty()) {
            // The placeholder is smaller than the typed text (20 vs 28 sp). It disappears as soon
            // as any character, even a space, is entered.
            Text(
                text = placeholder,
                color = ColorPalette.hintText,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // Declared after the placeholder so it draws on top within the Box. The number keyboard
        // only hints at the input type; non-digits still reach onValueChange. remember keeps the
        // first setter, bound to the first isFocusedState passed.
        BasicTextField(
            value = text,
            onValueChange = onValueChange,
            textStyle = TextStyle(
                color = ColorPalette.primaryText,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            ),
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged(remember { FocusChangeStateSetter(isFocusedState) })
                .padding(8.dp),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true
        )
    }
}
