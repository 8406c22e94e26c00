/*
 * Suspends for 150 ms, then asks the focus requester for focus; any exception from that request is
 * caught and dropped, so the coroutine still finishes normally.
 */
package app.player.ui2

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SettingsFocusCoroutine(
    private val focusRequester: FocusRequester
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delay(150)
        try {
            focusRequester.requestFocus()
        } catch (e: Exception) {
        }
    }
}
