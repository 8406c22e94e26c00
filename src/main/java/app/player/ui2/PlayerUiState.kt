/*
 * Holds one immutable snapshot of everything the player screen draws: playback progress, loading
 * and error status, audio and subtitle track menus, subtitle settings, the seek indicator, the
 * jump dialog, video resize, scale and offset, orientation lock and speed. The default values
 * describe the screen before any file has loaded.
 */
package app.player.ui2

import androidx.media3.ui.AspectRatioFrameLayout
import com.renririo.data.model.FileItem
import com.renririo.ui.player.SubtitleSize

/**
 * Defaults mean loading, controls shown, no file or error, fit resize mode, scale 1 with zero
 * offsets and speed 1; as a data class, changes are made by copy() with only the altered fields.
 */
data class PlayerUiState(
    val isLoading: Boolean = true,
    val isPlaying: Boolean = false,
    val isBuffering: Boolean = false,
    val currentPosition: Long = 0,
    val bufferedPosition: Long = 0,
    val duration: Long = 0,
    val showControls: Boolean = true,
    val showSettings: Boolean = false,
    val file: FileItem? = null,
    val error: PlaybackError? = null,
    val audioTracks: List<MenuItem> = emptyList(),
    val subtitleTracks: List<MenuItem> = emptyList(),
    val subtitleSize: SubtitleSize = SubtitleSize.MEDIUM,
    val subtitlesEnabled: Boolean = true,
    val seekSpeed: Int = 10000,
    val showSeekIndicator: Boolean = false,
    val seekIndicatorText: String = "",
    val seekIndicatorForward: Boolean = true,
    val showJumpDialog: Boolean = false,
    val resizeMode: Int = AspectRatioFrameLayout.RESIZE_MODE_FIT,
    val videoScale: Float = 1f,
    val videoOffsetX: Float = 0f,
    val videoOffsetY: Float = 0f,
    val orientationLock: Int = 0,
    val playbackSpeed: Float = 1f,
    val isAudioFile: Boolean = false
)
