/*
 * Turns the model into an Int callback that replaces uiState with a copy whose orientationLock is
 * the given value.
 */
package app.player.ui

import com.renririo.ui.player.PlayerViewModel

internal class OrientationLockSetFunction(
    private val model: PlayerViewModel,
) : (Int) -> Unit {
    override fun invoke(lock: Int) {
        model.uiState.value = model.uiState.value.copy(
            orientationLock = lock,
        )
    }
}
