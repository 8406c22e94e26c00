/*
 * Resets the shared download-id state to null when invoked.
 */
package app.downloads

import androidx.compose.runtime.MutableState

class ClearStateAction(private val state: MutableState<Long?>) : () -> Unit {
    override fun invoke() {
        state.value = null
    }
}
