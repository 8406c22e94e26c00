/*
 * Applies the UI state's orientation lock to the activity unless immersive mode is on: 1 forces
 * landscape, 2 portrait, and any other value follows the sensor; a null activity is left alone.
 */
package app.player.ui

import android.app.Activity
import android.content.pm.ActivityInfo
import app.player.ui2.PlayerUiState
import androidx.compose.runtime.State

fun OrientationLockEffect(immersiveMode: Boolean, activity: Activity?, uiState: State<PlayerUiState>) {
    if (immersiveMode) return
    when (uiState.value.orientationLock) {
        1 -> activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        2 -> activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        else -> activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
    }
}
