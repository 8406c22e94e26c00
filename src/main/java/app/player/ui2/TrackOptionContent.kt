/*
 * Draws one selectable row of a track menu. The caller owns the focus flag and passes it as
 * MutableState, so reading focused.value here recomposes the row whenever focus changes.
 */
package app.player.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.YtAccentGreen
import theme.YtTextPrimary
import theme.YtTextSecondary

// Option row with a title, an optional subtitle and markers for the selected and highlighted states
@Composable
fun TrackOptionContent(selected: Boolean, title: String, subtitle: String?, focused: MutableState<Boolean>) {
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp, 14.dp), verticalAlignment = Alignment.CenterVertically) {
        // The text column takes weight(1f), so it fills the leftover width and keeps the trailing
        // icon at the right edge.
        Column(modifier = Modifier.weight(1f)) {
            // The title turns semi-bold when the row is selected or focused, and long titles are
            // cut with an ellipsis after two lines.
            Text(text = title, color = if (focused.value) Color.White else YtTextPrimary, fontWeight = if (selected || focused.value) FontWeight.SemiBold else FontWeight.Normal, overflow = TextOverflow.Ellipsis, maxLines = 2, style = MaterialTheme.typography.bodyLarge)
            // The subtitle is skipped when null or equal to the title, so a title "English" with
            // subtitle "English" shows one line.
            if (subtitle != null && subtitle != title) {
                Text(text = subtitle, color = if (focused.value) Color.White.copy(alpha = 0.9f) else YtTextSecondary, fontSize = 12.sp, style = MaterialTheme.typography.bodySmall)
            }
        }
        // A selected row shows the check, white when focused and green otherwise.
        if (selected) Icon(Icons.Filled.Check, contentDescription = "Selected", modifier = Modifier.size(24.dp), tint = if (focused.value) Color.White else YtAccentGreen)
        // An unselected row shows a chevron only while focused, so a row never shows both icons.
        if (focused.value && !selected) Icon(Icons.Filled.ChevronRight, contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.White)
    }
}
