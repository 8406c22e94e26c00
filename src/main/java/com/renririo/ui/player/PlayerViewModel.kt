/*
 * Drives one shared ExoPlayer for a single file's playback screen and mirrors its state into one
 * PlayerUiState flow, which the screen and the loader also write. The init block attaches a player
 * listener and then launches the load sequence and a 500 ms position poll. Listener callbacks save
 * progress on pause and at the end, rebuild the track lists and record errors. User actions change
 * the player first and then the state. The controls-hide, seek-indicator and save jobs are each
 * replaced by cancelling the previous one. On clearing, the listener is removed and progress is
 * saved, and the player is stopped unless an audio file was handed to background playback.
 */
package com.renririo.ui.player

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import app.player.ui2.ErrorType
import app.player.ui2.LoadAndPlayCoroutine
import app.player.ui2.PlaybackError
import app.player.ui2.PlayerUiState
import app.player.ui2.VideoSizeOption
import com.renririo.data.AuthRepository
import com.renririo.data.FileRepository
import com.renririo.data.SettingsRepository
import com.renririo.service.AudioPlaybackService
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies every constructor argument; the screen's navigation arguments arrive through the
 * SavedStateHandle.
 */
@HiltViewModel
class PlayerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext val context: Context,
    val player: ExoPlayer,
    val httpDataSourceFactory: DefaultHttpDataSource.Factory,
    val filesRepository: FileRepository,
    val settingsRepository: SettingsRepository,
    val authRepository: AuthRepository,
) : ViewModel() {

    companion object {
        /**
         * scheduleControlsHide waits this long before hiding the controls.
         */
        private const val CONTROLS_HIDE_DELAY_MS = 5_000L
    }

    /**
     * A missing argument gives 0 here, and 0L for the start position below.
     */
    val fileId: Int = savedStateHandle["fileId"] ?: 0
    var startPosition: Long = savedStateHandle["startPosition"] ?: 0L

    // The loader and the screen's handlers write the state too, so both names are the one flow.
    internal val _uiState = MutableStateFlow(PlayerUiState())
    val uiState: MutableStateFlow<PlayerUiState> = _uiState

    /**
     * Holds the latest progress save; saveProgress cancels it before launching the next one.
     */
    internal var saveJob: Job? = null
    /**
     * Holds the pending hide; it is cancelled whenever settings or the jump dialog open.
     */
    private var hideControlsJob: Job? = null
    /**
     * Shared by skip and jump indicators, so a newer indicator cancels an older one's pending
     * hide.
     */
    private var seekIndicatorJob: Job? = null

    /**
     * Taps less than 1.5 s apart keep counting up; a longer gap makes the next tap count as the
     * first.
     */
    private var skipCount = 0
    private var lastSkipTime = 0L

    /**
     * Set only when an audio file is handed to AudioPlaybackService; onCleared then leaves the
     * player running.
     */
    private var keepPlayingInBackground = false

    /** A seek drag's target: the position poll shows it instead of the player's until release. */
    var previewPosition: Long? = null

    // Removed in onCleared: the player outlives this view model.
    private lateinit var playerListener: Player.Listener

    init {
        // The listener is registered before either coroutine starts, so player events during
        // loading already update the state.
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                _uiState.value = _uiState.value.copy(isPlaying = isPlaying)
                // A pause (ready but not playing) saves the position too.
                if (!isPlaying && player.playbackState == Player.STATE_READY) saveProgress(false)
                // The 5 s countdown to hiding the controls starts again when playback starts.
                if (isPlaying) scheduleControlsHide()
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                // isBuffering is true only in STATE_BUFFERING, so idle, ready and ended all clear
                // it.
                _uiState.value = _uiState.value.copy(
                    isBuffering = playbackState == Player.STATE_BUFFERING
                )
                if (playbackState == Player.STATE_ENDED) {
                    saveProgress(true)
                }
            }

            override fun onTracksChanged(tracks: Tracks) {
                // Rebuilt on every change so the track lists and their selected flags follow the
                // player.
                refreshTracks()
            }

            override fun onPlayerError(error: PlaybackException) {
                // Any playback error ends loading and offers a retry; a null message falls back to
                // the error code's name.
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = PlaybackError(
                        title = "Playback Error",
                        message = error.message ?: error.errorCodeName,
                        canRetry = true,
                        errorType = ErrorType.of(error),
                    ),
                )
            }
        }.also { playerListener = it })

        // Both coroutines live in viewModelScope, so the poll stops when the view model is
        // cleared.
        viewModelScope.launch { loadAndPlay() }
        viewModelScope.launch { collectPlayerState() }
    }

    // ── Initialisation ────────────────────────────────────────────────────────

    private suspend fun loadAndPlay() {
        // Clearing the error here means a retry starts without the previous error showing.
        _uiState.value = _uiState.value.copy(isLoading = true, error = null)
        // The one player is shared: what the last file changed (a track choice, subtitles off,
        // video off for audio, the speed) is undone before this file loads.
        player.trackSelectionParameters = player.trackSelectionParameters
            .buildUpon()
            .clearOverrides()
            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
            .setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, false)
            .build()
        player.setPlaybackSpeed(1f)

        // After the loader runs, a null file in the state stops setup here, skipping the audio
        // check and the controls timer.
        LoadAndPlayCoroutine(this)()
        val file = _uiState.value.file ?: return

        // Decided by the MIME type's prefix; a null MIME type counts as not audio.
        val isAudio = file.mimeType?.startsWith("audio/") == true
        _uiState.value = _uiState.value.copy(isAudioFile = isAudio)
        if (isAudio) {
            // Audio files never render video, so the video track type is turned off.
            player.trackSelectionParameters = player.trackSelectionParameters
                .buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, true)
                .build()
        }

        scheduleControlsHide()
    }

    /** Loads the file again after an error. */
    fun retry() {
        // Each retry launches a new load sequence; the position poll launched in init keeps
        // running.
        viewModelScope.launch { loadAndPlay() }
    }

    private suspend fun collectPlayerState() {
        // Poll position every 500 ms.
        while (true) {
            // delay is cancellable, so this endless loop ends when viewModelScope is cancelled.
            updatePosition()
            delay(500)
        }
    }

    private fun refreshTracks() {
        val tracks = player.currentTracks
        val audio = mutableListOf<PlayerTrackInfo>()
        val subs = mutableListOf<PlayerTrackInfo>()

        // groupIndex is the group's position in currentTracks.groups, which the select methods use
        // to find the group again.
        for ((groupIndex, group) in tracks.groups.withIndex()) {
            val mediaGroup = group.mediaTrackGroup
            for (trackIndex in 0 until mediaGroup.length) {
                val format = mediaGroup.getFormat(trackIndex)
                val isSelected = group.isTrackSelected(trackIndex)
                when {
                    // Audio is tested first, so a track matching both branches is listed only as
                    // audio; tracks matching neither, such as video, are skipped.
                    format.sampleMimeType?.startsWith("audio/") == true ||
                    group.type == C.TRACK_TYPE_AUDIO -> audio += PlayerTrackInfo(
                        trackIndex, groupIndex, trackLabel(format, audio.size + 1, "Audio"), format.language, isSelected,
                    )
                    format.sampleMimeType?.startsWith("text/") == true ||
                    group.type == C.TRACK_TYPE_TEXT -> subs += PlayerTrackInfo(
                        trackIndex, groupIndex, trackLabel(format, subs.size + 1, "Subtitle"), format.language, isSelected,
                    )
                }
            }
        }

        _uiState.value = _uiState.value.copy(
            audioTracks = audio,
            subtitleTracks = subs,
        )
    }

    // ── Playback controls ─────────────────────────────────────────────────────

    fun togglePlayPause() {
        // Either way the controls are shown and the hide countdown restarts.
        if (player.isPlaying) player.pause() else player.play()
        onUserInteraction()
    }

    /** Skip backward / forward. Consecutive taps accelerate 10s→30s→1min→2min→5min. */
    private fun computeSkipAmount(): Long {
        // Example: four taps 1 s apart give counts 1 to 4, so 10 s, 10 s, 10 s, then 30 s; after a
        // 2 s pause the count starts again at 1.
        val now = System.currentTimeMillis()
        if (now - lastSkipTime > 1500L) skipCount = 0
        lastSkipTime = now
        skipCount++
        val amount = when {
            skipCount <= 3  -> 10_000L
            skipCount <= 6  -> 30_000L
            skipCount <= 10 -> 60_000L
            skipCount <= 15 -> 120_000L
            else            -> 300_000L
        }
        // seekSpeed holds the jump in milliseconds, so 300_000 fits an Int.
        _uiState.value = _uiState.value.copy(seekSpeed = amount.toInt())
        return amount
    }

    fun skipBackward() {
        val amount = computeSkipAmount()
        // A target before the start is clamped to 0 by seekTo.
        seekTo(player.currentPosition - amount)
        showSeekIndicator(amount, forward = false)
    }
    fun skipForward() {
        val amount = computeSkipAmount()
        seekTo(player.currentPosition + amount)
        showSeekIndicator(amount, forward = true)
    }

    fun seekTo(positionMs: Long) {
        // Duration is C.TIME_UNSET (negative) while it is still unknown.
        val duration = player.duration
        // Example with a 60_000 ms duration: 65_000 becomes 60_000 and -5_000 becomes 0. While the
        // duration is unknown, only the lower bound applies.
        player.seekTo(if (duration >= 0) positionMs.coerceIn(0, duration) else positionMs.coerceAtLeast(0))
        // Updating the position at once spares the UI from waiting up to 500 ms for the poll.
        updatePosition()
        onUserInteraction()
    }

    fun selectAudioTrack(trackInfo: PlayerTrackInfo) {
        // If the group index no longer exists in the current tracks, the choice is ignored.
        val group = player.currentTracks.groups.getOrNull(trackInfo.groupIndex) ?: return
        player.trackSelectionParameters = player.trackSelectionParameters
            .buildUpon()
            .setOverrideForType(
                TrackSelectionOverride(group.mediaTrackGroup, listOf(trackInfo.trackIndex)),
            )
            .build()
    }

    fun selectSubtitleTrack(trackInfo: PlayerTrackInfo?) {
        // Turning subtitles off disables the text track type; it leaves any existing text override
        // in place.
        if (trackInfo == null || trackInfo == PlayerTrackInfo.OFF) {
            player.trackSelectionParameters = player.trackSelectionParameters
                .buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
                .build()
            _uiState.value = _uiState.value.copy(subtitlesEnabled = false)
        } else {
            val group = player.currentTracks.groups.getOrNull(trackInfo.groupIndex) ?: return

            // The text type is re-enabled in the same build, so choosing a track after "off" shows
            // it again.
            player.trackSelectionParameters = player.trackSelectionParameters
                .buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                .setOverrideForType(
                    TrackSelectionOverride(group.mediaTrackGroup, listOf(trackInfo.trackIndex)),
                )
                .build()
            _uiState.value = _uiState.value.copy(subtitlesEnabled = true)
        }
    }

    // ── Settings panel callbacks ─────────────────────────────────────────────

    fun setPlaybackSpeed(speed: Float) {
        // Applied to the player first, then mirrored in the state for the settings panel.
        player.setPlaybackSpeed(speed)
        _uiState.value = _uiState.value.copy(playbackSpeed = speed)
    }

    fun setSubtitleSize(size: SubtitleSize) {
        // Only recorded in the state; the player is not told.
        _uiState.value = _uiState.value.copy(subtitleSize = size)
    }

    fun setVideoSize(item: VideoSizeOption) {
        _uiState.value = _uiState.value.copy(resizeMode = item.resizeMode)
    }

    fun closeSettings() {
        _uiState.value = _uiState.value.copy(showSettings = false)
        // Closing settings restarts the countdown that opening it cancelled.
        scheduleControlsHide()
    }

    // ── Background play ───────────────────────────────────────────────────────

    /**
     * For audio files, hand playback off to AudioPlaybackService so it keeps
     * playing in the background. For video files, just pause normally.
     */
    fun stopOrContinueInBackground() {
        // Progress is saved first in both branches.
        saveProgress(false)
        // Only an audio file that is playing right now goes to the background; paused audio and
        // all video are paused.
        if (_uiState.value.isAudioFile && player.isPlaying) {
            keepPlayingInBackground = true
            val serviceIntent = Intent(context, AudioPlaybackService::class.java)
            // From Android 8.0 (API 26) a service started from the background must be started with
            // startForegroundService; older versions use startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent)
            } else {
                context.startService(serviceIntent)
            }
        } else {
            player.pause()
        }
    }

    // ── Progress saving ───────────────────────────────────────────────────────

    fun saveProgress(completed: Boolean) {
        // Truncated to whole seconds: 90_999 ms is saved as 90.
        val position = (player.currentPosition / 1_000).toInt()
        // A duration under one second (0 after the division), or one still unknown
        // (C.TIME_UNSET), is saved as null.
        val duration = (player.duration.coerceAtLeast(0) / 1_000).toInt().takeIf { it > 0 }
        // Position and duration are captured before the launch; the completed flag reads the
        // player's state inside the coroutine.
        saveJob?.cancel()
        // NonCancellable: the save from onCleared must still run after viewModelScope is cancelled.
        saveJob = viewModelScope.launch(NonCancellable) {
            filesRepository.saveProgress(
                fileId = fileId,
                position = position,
                duration = duration,
                // Leaving a file that has played to its end keeps it finished.
                completed = completed || player.playbackState == Player.STATE_ENDED,
            )
        }
    }

    // ── UI state helpers ──────────────────────────────────────────────────────

    fun onUserInteraction() {
        _uiState.value = _uiState.value.copy(showControls = true)
        // While settings are open the controls stay up, so no countdown is started.
        if (!_uiState.value.showSettings) scheduleControlsHide()
    }

    fun updatePosition() {
        _uiState.value = _uiState.value.copy(
            currentPosition = previewPosition ?: player.currentPosition,
            bufferedPosition = player.bufferedPosition,
            duration = player.duration.coerceAtLeast(0),
        )
    }

    private fun scheduleControlsHide() {
        // Cancelling first keeps at most one countdown running, so each interaction restarts the
        // full 5 s.
        hideControlsJob?.cancel()
        hideControlsJob = viewModelScope.launch {
            delay(CONTROLS_HIDE_DELAY_MS)
            // A paused player or an open settings panel keeps the controls visible when the timer
            // ends.
            if (_uiState.value.isPlaying && !_uiState.value.showSettings) {
                _uiState.value = _uiState.value.copy(showControls = false)
            }
        }
    }

    fun toggleSettings() {
        val newShow = !_uiState.value.showSettings
        _uiState.value = _uiState.value.copy(
            showControls = true,
            showSettings = newShow,
        )
        // Opening settings stops the hide countdown; closing it starts a new one.
        if (newShow) hideControlsJob?.cancel() else scheduleControlsHide()
    }

    fun toggleJumpDialog() {
        _uiState.value = _uiState.value.copy(showJumpDialog = !_uiState.value.showJumpDialog)
        // Closing the dialog does not restart the countdown here.
        if (_uiState.value.showJumpDialog) hideControlsJob?.cancel()
    }

    fun jumpToPercent(percent: Int) {
        val dur = player.duration
        // An unknown or zero duration makes the jump a no-op.
        if (dur <= 0) return
        // Example: a 3_600_000 ms file at 25% seeks to 900_000; a percentage over 100 is clamped
        // to the end by seekTo.
        seekTo(dur * percent / 100L)
        onUserInteraction()
        _uiState.value = _uiState.value.copy(
            showSeekIndicator = true,
            seekIndicatorText = "$percent%",
            seekIndicatorForward = true,
        )
        seekIndicatorJob?.cancel()
        seekIndicatorJob = viewModelScope.launch {
            // The percentage label stays longer than a skip's label (1200 ms against 800 ms).
            delay(1200)
            _uiState.value = _uiState.value.copy(showSeekIndicator = false)
        }
    }

    // ── Seek indicator ────────────────────────────────────────────────────────

    private fun showSeekIndicator(amountMs: Long, forward: Boolean) {
        val secs = amountMs / 1000
        // Example: 30_000 ms shows "30s" and 120_000 ms shows "2min"; whole minutes are shown, so
        // 90 s would read "1min".
        val text = if (secs >= 60) "${secs / 60}min" else "${secs}s"
        val sign = if (forward) "+" else "-"
        _uiState.value = _uiState.value.copy(
            showSeekIndicator = true,
            seekIndicatorText = "$sign$text",
            seekIndicatorForward = forward,
        )
        seekIndicatorJob?.cancel()
        seekIndicatorJob = viewModelScope.launch {
            delay(800)
            _uiState.value = _uiState.value.copy(showSeekIndicator = false)
        }
    }

    // ── Zoom / pan ────────────────────────────────────────────────────────────

    fun setZoomScale(scale: Float) {
        // The scale is kept between 0.5 and 5.0; for example, 7.0 is stored as 5.0.
        _uiState.value = _uiState.value.copy(videoScale = scale.coerceIn(0.5f, 5.0f))
    }

    // ── Cleanup ───────────────────────────────────────────────────────────────

    override fun onCleared() {
        super.onCleared()
        // The listener is removed first, so no callback writes state after clearing; the save
        // still runs because it is launched with NonCancellable.
        player.removeListener(playerListener)
        saveProgress(completed = false)
        // The player is kept loaded only after a background hand-off, so the service can continue
        // the same playback.
        if (!keepPlayingInBackground) {
            player.stop()
            player.clearMediaItems()
        }
    }
}

/**
 * A track's label wins over its language name, which wins over the numbered fallback; blank values
 * are skipped, and language names are given in the device's default locale.
 */
private fun trackLabel(format: Format, index: Int, prefix: String): String {
    val lang = format.language?.let { Locale(it).displayLanguage }?.takeIf { it.isNotBlank() }
    val displayLabel = format.label?.takeIf { it.isNotBlank() }
    return displayLabel ?: lang ?: "$prefix Track $index"
}
