/*
 * A suspending action that waits, then sets both the label and offset states to null, so readers
 * of those MutableStates see the feedback cleared.
 */
package app.player.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.delay

// Clears the gesture feedback 1.5 seconds after it was shown.
internal class GestureFeedbackDismissCoroutine(
    private val label: MutableState<String?>,
    private val offsetState: MutableState<Offset?>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // If the calling coroutine is cancelled during this delay, neither state is cleared.
        delay(1500L)
        label.value = null
        offsetState.value = null
    }
}
