/*
 * A no-argument action that writes its fixed index into the shared MutableState each time it is
 * invoked.
 */
package app.player.ui

import androidx.compose.runtime.MutableState

private class IndexSelectAction(
    private val index: Int,
    private val indexState: MutableState<Int?>,
) : () -> Unit {
    override fun invoke() {
        indexState.value = index
    }
}
