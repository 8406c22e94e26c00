package app.player.ui2

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private class DelayedAction(
    private val second: Boolean, private val firstAction: FocusRequester, private val secondAction: FocusRequester
) {
    // Requests focus on one of the two fields after a short delay; failures are ignored.
    suspend operator fun invoke() {
        // The 200 ms delay can be cancelled, so cancelling the coroutine skips the focus request.
        delay(200L)
        try {
            (if (second) secondAction else firstAction).requestFocus()
        } catch (e: Exception) {
        }
    }
}
