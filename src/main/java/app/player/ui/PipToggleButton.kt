package app.player.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Headphones
import androidx.compose.material.icons.filled.PictureInPicture
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Icon of the PIP / background play toggle: headphones for background play, else picture-in-picture. */
class PipToggleButton(private val isBackgroundPlay: Boolean) {
    /**
     * Draws one of two icons chosen by isBackgroundPlay.
     */
    @Composable
    operator fun invoke() {
            val icon = if (isBackgroundPlay) Icons.Filled.Headphones else Icons.Filled.PictureInPicture
            // The description follows the same flag as the icon, so the spoken label always
            // matches the drawn icon.
            Icon(icon, if (isBackgroundPlay) "Background Play" else "PIP", tint = Color.White)
    }
}
