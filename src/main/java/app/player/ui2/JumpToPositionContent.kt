/*
 * Renders the body of a jump-to-time dialog. It shows a header with the total duration, two or
 * three digit-only time fields, three quick-jump buttons at fixed fractions of totalMillis, and
 * Cancel/Jump actions. The caller owns the field states and focus requesters. This composable only
 * writes filtered text into those states and reports the chosen position through onJump as hours,
 * minutes and seconds, or calls onDismiss.
 */
package app.player.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette

/**
 * Holds no state of its own, so input survives recomposition only through the passed
 * MutableStates. The Jump button reads hours.value even when showHours is false.
 */
@Composable
internal fun JumpToPositionContent(
    duration: String,
    showHours: Boolean,
    hoursFocus: FocusRequester,
    minutesFocus: FocusRequester,
    secondsFocus: FocusRequester,
    hours: MutableState<String>,
    minutes: MutableState<String>,
    seconds: MutableState<String>,
    totalMillis: Long,
    onJump: (Int, Int, Int) -> Unit,
    onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = Icons.Filled.Timer,
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint = ColorPalette.primary,
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = "Jump to Time",
            color = ColorPalette.onSurface,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.titleLarge,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = "Duration: $duration",
            color = ColorPalette.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(Modifier.height(24.dp))

        // Time input chips with labels
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The hours field and its colon are left out entirely when showHours is false, so only
            // minutes and seconds appear.
            if (showHours) {
                // Every change is reduced to digits and then cut to two characters, so "1a23"
                // becomes "12". A field can hold up to 99, and nothing here checks it against 59
                // or the duration.
                TimeFieldChip(
                    value = hours.value,
                    onValueChange = { hours.value = it.filter { c -> c.isDigit() }.take(2) },
                    placeholder = "HH",
                    focus = hoursFocus,
                )
                Text(
                    text = ":",
                    color = ColorPalette.onSurface,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            // Uses the same digit filter and two-character limit as the hours field.
            TimeFieldChip(
                value = minutes.value,
                onValueChange = { minutes.value = it.filter { c -> c.isDigit() }.take(2) },
                placeholder = "MM",
                focus = minutesFocus,
            )
            Text(
                text = ":",
                color = ColorPalette.onSurface,
                fontSize = 28.sp,
                fontWeight = FontWeight.Medium,
            )
            // Uses the same digit filter and two-character limit as the other fields.
            TimeFieldChip(
                value = seconds.value,
                onValueChange = { seconds.value = it.filter { c -> c.isDigit() }.take(2) },
                placeholder = "SS",
                focus = secondsFocus,
            )
        }

        Spacer(Modifier.height(28.dp))
        Text(
            text = "Quick Jump",
            modifier = Modifier.fillMaxWidth(),
            color = ColorPalette.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )
        Spacer(Modifier.height(8.dp))

        // Quick jump to percentage with time preview
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each position uses Long integer arithmetic. For example, 3,725,000 ms * 25 / 100
            // gives 931,250 ms, which is shown as the secondary text through formatTime.
            listOf(25, 50, 75).forEach { percentage ->
                val positionMs = totalMillis * percentage / 100
                val positionText = "$percentage%"
                val timeText = formatTime(positionMs)
                // The quick jump passes the whole position as seconds with zero hours and minutes,
                // so 931,250 ms becomes onJump(0, 0, 931). The receiver must accept seconds above
                // 59.
                ChoiceButton(
                    text = positionText,
                    secondaryText = timeText,
                    onClick = { onJump(0, 0, positionMs.toInt() / 1000) },
                    modifier = Modifier.weight(1f)
                )
            }
        }

        Spacer(Modifier.height(20.dp))

        // Action buttons
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Cancel only forwards onDismiss; the field states are left as they are.
            OptionButton(
                text = "Cancel",
                icon = Icons.Filled.Close,
                onClick = onDismiss,
                isPrimary = false,
            )
            // Each field is parsed with toIntOrNull, and an empty field becomes 0. For example,
            // "", "5" and "07" produce onJump(0, 5, 7).
            OptionButton(
                text = "Jump",
                icon = Icons.Filled.PlayArrow,
                isPrimary = true,
                onClick = {
                    val h = hours.value.toIntOrNull() ?: 0
                    val m = minutes.value.toIntOrNull() ?: 0
                    val s = seconds.value.toIntOrNull() ?: 0
                    onJump(h, m, s)
                },
            )
        }
    }
}
