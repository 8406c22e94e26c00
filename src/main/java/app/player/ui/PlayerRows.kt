/*
 * Two helpers for the phone player. The first is a clickable settings row whose text turns to the
 * accent color when selected. The second shows a gesture's text and icon through MutableState
 * owned by the caller, and clears both a second later. The caller also owns the Job slot and keeps
 * it across calls, so each call can cancel the previous timer.
 */
package app.player.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** A row of the phone's player settings: an optional icon, the text over its subtitle, a check when selected. */
@Composable
fun SelectableRow(text: String, subtitle: String?, selected: Boolean, onClick: () -> Unit, icon: ImageVector? = null) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = ColorPalette.textSecondary)
            Spacer(Modifier.width(16.dp))
        }
        // weight(1f) gives the text column the width left over after the icon and the check, so a
        // long title wraps instead of pushing the check off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(text, color = if (selected) ColorPalette.accent else ColorPalette.textPrimary, style = MaterialTheme.typography.bodyLarge)
            if (subtitle != null) Text(subtitle, color = ColorPalette.textSecondary, style = MaterialTheme.typography.bodySmall)
        }
        // The check is added only when the row is selected; otherwise the text column takes that
        // width as well.
        if (selected) Icon(Icons.Filled.Check, contentDescription = "Selected", tint = ColorPalette.accent)
    }
}

/** Shows a gesture's indicator text and icon; a newer one cancels the old timer, and it clears after a second. */
internal fun showIndicator(
    scope: CoroutineScope,
    text: MutableState<String?>,
    icon: MutableState<ImageVector?>,
    job: MutableState<Job?>,
    value: String,
    image: ImageVector,
) {
    text.value = value
    icon.value = image
    // Cancelling first means an older timer cannot fire during the new indicator's second and
    // clear it early. Example: indicators at 0 ms and 700 ms; the first timer is cancelled, so
    // both fields clear at 1700 ms, not at 1000 ms.
    job.value?.cancel()
    job.value = scope.launch {
        delay(1_000)
        text.value = null
        icon.value = null
    }
}
