/*
 * Stores the given item's id in the shared state when invoked.
 */
package app.downloads

import androidx.compose.runtime.MutableState

class SetDownloadIdAction(private val item: DownloadItem, private val state: MutableState<Long?>) : () -> Unit {
    override fun invoke() {
        state.value = item.id
    }
}
