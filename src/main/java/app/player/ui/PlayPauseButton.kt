/*
 * Shows a white icon that reflects playback: pause while playing and play otherwise, so the icon
 * shows the action a tap would take.
 */
package app.player.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Play/pause icon, 48 in size. */
class PlayPauseButton(private val isPlaying: Boolean) {
    @Composable
    operator fun invoke() {
            val icon = if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow
            // Arguments are positional: the string is the content description, then come the size
            // modifier and the tint.
            Icon(
                icon,
                "Play/Pause",
                Modifier.size(48.dp),
                Color.White,
            )
    }
}
