/*
 * Turns each drag step into one of three adjustments: a horizontal swipe seeks, and a vertical
 * swipe sets window brightness on the left half or media volume on the right half. State shared
 * with the drag start and end handlers lives in Ref cells: totals since the start, the chosen
 * mode, the start x and the value captured when the mode was chosen. The mode is fixed on the
 * first step where a total passes 50 px, so this handler never switches the kind of gesture
 * midway. Each step also shows an indicator text and icon through showIndicator.
 */
package app.player.ui

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.BrightnessMedium
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.FastRewind
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.IntSize
import app.player.ui2.formatTime
import com.renririo.ui.player.PlayerViewModel
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class SwipeGestureHandler(
    private val size: IntSize,
    private val totalX: Ref.FloatRef,
    private val totalY: Ref.FloatRef,
    private val mode: Ref.IntRef,
    private val startPosition: Ref.LongRef,
    private val model: PlayerViewModel,
    private val startX: Ref.FloatRef,
    private val activity: Activity?,
    private val startBrightness: Ref.FloatRef,
    private val context: Context,
    private val startVolume: Ref.IntRef,
    private val scope: CoroutineScope,
    private val indicatorText: MutableState<String?>,
    private val indicatorIcon: MutableState<ImageVector?>,
    private val indicatorJob: MutableState<Job?>,
) : Function2<PointerInputChange, Offset, Unit> {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        val w = size.width.toFloat()
        val h = size.height.toFloat()
        val dx = dragAmount.x
        val dy = dragAmount.y
        totalX.element += dx
        totalY.element += dy

        // mode: 0 = undecided, 1 = seek, 2 = volume, 3 = brightness
        if (mode.element == 0) {
            // Horizontal is checked first, so a step where both totals pass 50 becomes a seek.
            if (abs(totalX.element) > 50f) {
                mode.element = 1
                // The seek base is the position when seek mode began; later steps add the whole
                // total to it, not per-step deltas.
                startPosition.element = model.uiState.value.currentPosition
            } else if (abs(totalY.element) > 50f) {
                // startX is set when the drag starts; left of the midline means brightness.
                if (startX.element < w * 0.5f) {
                    mode.element = 3
                    val attrs = activity?.window?.attributes
                    // A negative screenBrightness means the window follows the system setting, so
                    // 0.5 is used as the start.
                    startBrightness.element = attrs?.screenBrightness?.takeIf { it >= 0 } ?: 0.5f
                } else {
                    mode.element = 2
                    val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    startVolume.element = am.getStreamVolume(AudioManager.STREAM_MUSIC)
                }
            }
        }

        when (mode.element) {
            1 -> {
                // 200 ms per pixel of total horizontal travel: 100 px to the right gives +20000
                // ms, 20 s forward.
                val ms = (totalX.element * 200).toLong()
                // Clamped to 0..duration; here the position only goes into UI state and
                // previewPosition, and the drag end handler performs the real seekTo.
                val newPos = (startPosition.element + ms).coerceIn(0L, model.uiState.value.duration)
                model._uiState.value = model._uiState.value.copy(currentPosition = newPos)
                model.previewPosition = newPos
                // A zero offset gets the minus sign; ms / 1000 truncates, so -1500 ms reads as
                // -1s.
                val sign = if (ms > 0) "+" else "-"
                showIndicator(scope, indicatorText, indicatorIcon, indicatorJob,
                    "${sign}${abs(ms / 1000)}s (${formatTime(newPos)})",
                    if (ms > 0) Icons.Filled.FastForward else Icons.Filled.FastRewind)
            }
            2 -> {
                // An upward swipe has negative y, so negating it makes up louder.
                val totalSwipe = -totalY.element
                val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val maxV = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                // The full screen height spans the whole volume range: with h = 2000, max 15 and a
                // 1000 px upward swipe, 7.5 truncates to 7 steps above the start.
                val newV = (startVolume.element + (totalSwipe / h * maxV).toInt()).coerceIn(0, maxV)
                am.setStreamVolume(AudioManager.STREAM_MUSIC, newV, 0)
                // Percent of the stream maximum, truncated: 7 of 15 gives 46%.
                val pct = (newV.toFloat() / maxV * 100).toInt()
                showIndicator(scope, indicatorText, indicatorIcon, indicatorJob,
                    "Volume: ${pct}%", Icons.AutoMirrored.Filled.VolumeUp)
            }
            3 -> {
                // A swipe of the full height moves brightness by 1, the whole 0..1 range.
                val delta = -totalY.element / h
                val newBri = (startBrightness.element + delta).coerceIn(0f, 1f)
                if (activity != null) {
                    val win = activity.window
                    if (win != null) {
                        val lp = win.attributes
                        if (lp != null) {
                            lp.screenBrightness = newBri
                            // Assigning the attributes back is what makes the window apply the new
                            // brightness.
                            activity.window.attributes = lp
                        }
                    }
                }
                // Truncated percent: 0.456 shows as 45%.
                val pct = (newBri * 100).toInt()
                showIndicator(scope, indicatorText, indicatorIcon, indicatorJob,
                    "Brightness: ${pct}%", Icons.Filled.BrightnessMedium)
            }
        }
    }
}
