package app.player.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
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

fun SelectableLabel(focusedState: MutableState<Boolean>, text: String, selected: Boolean): @Composable () -> Unit = {
    Box(
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        // Selected text keeps its inherited color and turns bold even while unfocused; unselected
        // unfocused text is dimmed. No style is set here, so default typography applies.
        Text(
            text = text,
            color = if (focusedState.value || selected) Color.Unspecified else ColorPalette.inactiveText,
            fontSize = 13.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium
        )
    }
}
