package app.player.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette

// Shows the first character of the label, upper-cased.
fun UpperCaseLabel(focusedState: MutableState<Boolean>, label: String, selected: Boolean): @Composable () -> Unit = {
    Box(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 14.dp),
        contentAlignment = Alignment.Center
    ) {
        // An empty label yields empty text rather than failing. Color.Unspecified lets the text
        // take its color from the style or surrounding content; the text is dimmed only when
        // neither focused nor selected.
        Text(
            text = label.take(1).uppercase(),
            color = if (focusedState.value || selected) Color.Unspecified else ColorPalette.inactiveText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
    }
}
