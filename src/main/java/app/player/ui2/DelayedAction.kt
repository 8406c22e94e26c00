package app.player.ui2

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private class DelayedAction(
    private val focusSecond: Boolean, private val firstField: FocusRequester, private val secondField: FocusRequester
) {
    // Requests focus on one of the two fields after a short delay; failures are ignored.
    suspend operator fun invoke() {
        // The 200 ms delay can be cancelled, so cancelling the coroutine skips the focus request.
        delay(200L)
        try {
            (if (focusSecond) secondField else firstField).requestFocus()
        } catch (e: Exception) {
        }
    }
}
