/*
 * Turns the model into an Int callback that replaces uiState with a copy whose resizeMode is the
 * given value.
 */
package app.player.ui

import com.renririo.ui.player.PlayerViewModel

private class ResizeModeSetFunction(
    private val model: PlayerViewModel,
) : (Int) -> Unit {
    override fun invoke(mode: Int) {
        model.uiState.value = model.uiState.value.copy(
            resizeMode = mode,
        )
    }
}
