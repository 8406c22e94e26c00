/*
 * Captures a label text once, so invoke can redraw TimeLabel with it.
 */
package app.player.ui2

import androidx.compose.runtime.Composable

// Re-runs TimeLabel when its recompose scope restarts.
class TimeLabelWrapper(val text: String) {
    @Composable
    operator fun invoke() {
        TimeLabel(text)
    }
}
