/*
 * Composes the whole player route over a single PlayerViewModel. The state flow is collected into
 * one snapshot that every layer reads. Pointer handlers on the root Box turn taps, one-finger
 * drags and two-finger pinches into view model calls. The children of the Box are stacked, later
 * ones on top, in this order: video, spinner, controls, gesture labels, settings, jump dialog and
 * error. Leaving always goes through one shared callback, which stops playback or keeps it going
 * in the background, then waits for the position save before calling onBack.
 */
package app.player.ui2

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.res.Configuration
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.FastRewind
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material.icons.filled.WifiOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.ui.PlayerView
import androidx.media3.ui.SubtitleView
import app.player.ui.DragEndSeekHandler
import app.player.ui.DragFinishHandler
import app.player.ui.DragResetHandler
import app.player.ui.FloatToLongCallback
import app.player.ui.GestureFeedbackDismissCoroutine
import app.player.ui.OrientationLockEffect
import app.player.ui.PipToggleButton
import app.player.ui.PlayPauseButton
import app.player.ui.PlayerSettingsSheet
import app.player.ui.SwipeGestureHandler
import app.player.ui.ZoomPanHandler
import app.theme.ColorPalette
import com.renririo.ui.player.PlayerViewModel
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The player route: the video surface of the shared player, the loading indicator, the error with
 * its retry, and the controls, which a tap shows and which hide after 5 s of play.
 */
@Composable
fun PlayerScreen(onBack: () -> Unit) {
    val viewModel: PlayerViewModel = hiltViewModel()
    // The State itself is handed to OrientationLockEffect, and state below is the snapshot for
    // this composition. Gesture callbacks that run later read viewModel.uiState.value instead.
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    // The details screen reads the saved position when it is shown again, so the save goes first.
    val scope = rememberCoroutineScope()
    // Remembered with viewModel as its key, so the system back press, the back button and the
    // error view all share one callback. Order of steps: stopOrContinueInBackground runs at once,
    // then the coroutine waits for saveJob to finish, and then onBack navigates. A null saveJob
    // skips the wait.
    val leave = remember(viewModel) { { viewModel.stopOrContinueInBackground(); scope.launch { viewModel.saveJob?.join(); onBack() }; Unit } }
    // This handler is registered first, so the conditional handler below, registered after it,
    // takes the back press while it is enabled.
    BackHandler(onBack = leave)
    // An open panel or dialog closes first.
    BackHandler(enabled = state.showSettings || state.showJumpDialog) {
        // Settings wins when both are open, so one press closes only one of them.
        if (state.showSettings) viewModel.closeSettings() else viewModel.toggleJumpDialog()
    }

    // The orientation lock applies while the screen is shown; leaving restores the activity's own.
    val activity = LocalContext.current as? Activity
    LaunchedEffect(state.orientationLock) { OrientationLockEffect(false, activity, uiState) }
    // original is captured when the effect starts and written back on dispose. With a null
    // activity nothing is saved or restored.
    DisposableEffect(activity) {
        val original = activity?.requestedOrientation
        onDispose { if (original != null) activity.requestedOrientation = original }
    }
    val configuration = LocalConfiguration.current
    // TV mode decides which settings UI opens: the focus-driven panel or the phone sheet.
    val isTv = (configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION

    // Gesture feedback: a drag's indicator text and icon, a double tap's label where it landed.
    val context = LocalContext.current
    // These states live in the composition rather than the view model, so they start empty each
    // time the screen is entered.
    val indicatorText = remember { mutableStateOf<String?>(null) }
    val indicatorIcon = remember { mutableStateOf<ImageVector?>(null) }
    // Each Job slot persists across gestures, so a newer gesture can cancel the pending clear left
    // by an older one.
    val indicatorJob = remember { mutableStateOf<Job?>(null) }
    val tapLabel = remember { mutableStateOf<String?>(null) }
    val tapOffset = remember { mutableStateOf<Offset?>(null) }
    val tapJob = remember { mutableStateOf<Job?>(null) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            // A tap shows the controls; a double tap skips back on the left half, forward on the right.
            .pointerInput(viewModel) {
                // Example: in a 1080 px wide box, a double tap at x = 400 skips back and one at x
                // = 600 skips forward. The label is then read from viewModel.uiState.value,
                // because state is this composition's copy and predates the skip. Cancelling the
                // previous tapJob stops an older dismissal from clearing the new label early.
                detectTapGestures(
                    onTap = { ShowControlsAction(viewModel)() },
                    onDoubleTap = { offset ->
                        if (offset.x < size.width / 2) viewModel.skipBackward() else viewModel.skipForward()
                        tapLabel.value = viewModel.uiState.value.seekIndicatorText
                        tapOffset.value = offset
                        tapJob.value?.cancel()
                        tapJob.value = scope.launch { GestureFeedbackDismissCoroutine(tapLabel, tapOffset)() }
                    },
                )
            }
            // One finger: across seeks, up and down sets brightness (left half) or volume (right half).
            .pointerInput(viewModel, configuration) {
                // The Refs are plain mutable boxes shared by the drag callbacks of one run of this
                // block. They are created anew whenever viewModel or configuration changes and the
                // block restarts.
                val totalX = Ref.FloatRef()
                val totalY = Ref.FloatRef()
                val mode = Ref.IntRef()
                val startX = Ref.FloatRef()
                // Reset, end and cancel get the same mode Ref as the drag handler, so whatever the
                // drag handler stores there is what the end and cancel handlers see.
                detectDragGestures(
                    onDragStart = DragResetHandler(totalX, totalY, mode, startX),
                    onDragEnd = DragEndSeekHandler(mode, viewModel),
                    onDragCancel = DragFinishHandler(mode, viewModel),
                    onDrag = SwipeGestureHandler(
                        size, totalX, totalY, mode, Ref.LongRef(),
                        viewModel, startX, activity, Ref.FloatRef(), context, Ref.IntRef(), scope,
                        indicatorText, indicatorIcon, indicatorJob,
                    ),
                )
            }
            // Two fingers pinch to zoom and pan; taking them first keeps the drag above out of it.
            .pointerInput(viewModel) {
                // Built once for each run of the block, which restarts only when viewModel
                // changes.
                val zoomPan = ZoomPanHandler(viewModel)
                awaitEachGesture {
                    // requireUnconsumed = false lets the loop begin even when another handler has
                    // already consumed the first down.
                    awaitFirstDown(requireUnconsumed = false)
                    // The loop runs until every pointer is up, so lifting one of two fingers stops
                    // zooming but does not end the gesture.
                    do {
                        val event = awaitPointerEvent()
                        // Only events with two or more pressed pointers are handled; while a
                        // single finger is down, its events are left unconsumed.
                        if (event.changes.count { it.pressed } > 1) {
                            zoomPan(event.calculateCentroid(), event.calculatePan(), event.calculateZoom(), 0f)
                            event.changes.forEach { it.consume() }
                        }
                    } while (event.changes.any { it.pressed })
                }
            },
    ) {
        // factory runs once and binds the view model's player with the built-in controller turned
        // off. onRelease clears the binding so the released view no longer holds the player.
        AndroidView(
            factory = { context -> PlayerView(context).apply { useController = false; player = viewModel.player } },
            modifier = Modifier.fillMaxSize(),
            onRelease = { it.player = null },
            // Zoom and pan move the view itself, which its video surface follows.
            update = {
                it.scaleX = state.videoScale
                it.scaleY = state.videoScale
                it.translationX = state.videoOffsetX
                it.translationY = state.videoOffsetY
                it.resizeMode = state.resizeMode
                it.subtitleView?.setFractionalTextSize(SubtitleView.DEFAULT_TEXT_SIZE_FRACTION * state.subtitleSize.scale)
            },
        )
        // The spinner shows while either loading or buffering, fading in and out, and its content
        // comes from PlayerComposables.
        AnimatedVisibility(
            visible = state.isLoading || state.isBuffering,
            enter = fadeIn(),
            exit = fadeOut(),
            content = PlayerComposables.visibilityContent,
        )
        // The controls stay hidden whenever an error is set, even if showControls is true, so only
        // the error view's own buttons are offered.
        AnimatedVisibility(visible = state.showControls && state.error == null, enter = fadeIn(), exit = fadeOut()) {
            PlayerControls(viewModel, state, leave, activity)
        }
        if (state.showSeekIndicator) {
            Text(
                text = state.seekIndicatorText,
                modifier = Modifier
                    .align(if (state.seekIndicatorForward) Alignment.CenterEnd else Alignment.CenterStart)
                    .padding(48.dp)
                    .background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(12.dp))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                color = Color.White,
                style = MaterialTheme.typography.titleLarge,
            )
        }
        // Drawn only while the indicator text is set. The icon is optional, but the spacer stays
        // even when there is no icon.
        indicatorText.value?.let { text ->
            Row(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 72.dp)
                    .background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(12.dp))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                indicatorIcon.value?.let { Icon(it, contentDescription = null, tint = Color.White) }
                Spacer(Modifier.width(8.dp))
                Text(text, color = Color.White, style = MaterialTheme.typography.titleMedium)
            }
        }
        // The label's top-left corner sits at the touched pixel. Without an offset it falls back
        // to the top-left of the Box.
        tapLabel.value?.let { label ->
            val at = tapOffset.value ?: Offset.Zero
            Text(
                text = label,
                modifier = Modifier.offset { IntOffset(at.x.roundToInt(), at.y.roundToInt()) },
                color = Color.White,
                style = MaterialTheme.typography.titleLarge,
            )
        }
        // Both variants go to the right edge through the same modifier.
        if (state.showSettings) {
            val panelModifier = Modifier.align(Alignment.CenterEnd)
            // The TV panel receives separate values and callbacks, while the phone sheet takes the
            // whole view model and state.
            if (isTv) {
                SettingsPanel(
                    audioTracks = state.audioTracks,
                    subtitleTracks = state.subtitleTracks,
                    selectedSubtitle = state.subtitleSize,
                    subtitlesEnabled = state.subtitlesEnabled,
                    speed = state.playbackSpeed,
                    onAudioSelected = SelectAudioTrackAction(viewModel),
                    onSubtitleSelected = SelectSubtitleTrackAction(viewModel),
                    onTextSizeSelected = viewModel::setSubtitleSize,
                    onSpeedSelected = PlaybackSpeedCallback(viewModel),
                    onBack = ToggleSettingsAction(viewModel),
                    modifier = panelModifier,
                )
            } else {
                PlayerSettingsSheet(viewModel, state, panelModifier)
            }
        }
        // Drawn after the settings, so when both flags are set the dialog covers the panel.
        if (state.showJumpDialog) JumpDialog(viewModel, state)
        // The error view is the last child and covers everything else; its Back button uses the
        // same leave path as the system back.
        state.error?.let { ErrorContent(it, viewModel::retry, leave) }
    }
}

@Composable
private fun JumpDialog(viewModel: PlayerViewModel, state: PlayerUiState) {
    // Remembered without keys, so typed digits persist while the dialog is shown. The dialog
    // leaves composition when it closes, so the fields start empty each time it opens. Index 0 is
    // hours, 1 minutes and 2 seconds, matching focus.
    val fields = remember { List(3) { mutableStateOf("") } }
    val focus = remember { List(3) { FocusRequester() } }
    // The clickable has no indication and an empty action, so it swallows taps on the dimmed
    // backdrop and they never reach the player's tap handlers behind it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.6f))
            .clickable(MutableInteractionSource(), null) {},
        contentAlignment = Alignment.Center,
    ) {
        Surface(modifier = Modifier.width(440.dp), shape = RoundedCornerShape(20.dp), color = ColorPalette.surface) {
            // Example: a duration of 3 599 000 ms gives showHours false, and 3 600 000 ms gives
            // true.
            JumpToPositionContent(
                duration = formatTime(state.duration),
                showHours = state.duration >= 3_600_000,
                hoursFocus = focus[0],
                minutesFocus = focus[1],
                secondsFocus = focus[2],
                hours = fields[0],
                minutes = fields[1],
                seconds = fields[2],
                totalMillis = state.duration,
                onJump = SeekTimeLambda(viewModel),
                onDismiss = JumpDialogDismissAction(viewModel),
            )
        }
    }
}

@Composable
private fun PlayerControls(viewModel: PlayerViewModel, state: PlayerUiState, onBack: () -> Unit, activity: Activity?) {
    val context = LocalContext.current
    // This scope belongs to the controls and is cancelled when they leave composition, which
    // happens each time they hide after their exit animation.
    val scope = rememberCoroutineScope()
    // A 40% black scrim lies behind all of the controls.
    Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f))) {
        Row(
            modifier = Modifier.align(Alignment.TopStart).fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
            }
            // The title is empty when no file is set, and a long name is cut to one line ending in
            // an ellipsis.
            Text(
                text = state.file?.fileName ?: "",
                modifier = Modifier.weight(1f),
                color = Color.White,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleMedium,
            )
            // Audio goes on playing in the background as the screen is left; video goes picture-in-picture.
            IconButton(onClick = {
                if (state.isAudioFile) onBack()
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) activity?.enterPictureInPictureMode(PictureInPictureParams.Builder().build())
            }) {
                // The icon follows isAudioFile, matching the two actions of the click above.
                // Before Android O the video case does nothing, because picture-in-picture is
                // called only from that level up.
                PipToggleButton(state.isAudioFile)()
            }
            // The coroutine runs in the controls' scope, so it is cancelled if the controls hide
            // before it finishes.
            IconButton(onClick = { scope.launch { OpenExternalPlayerCoroutine(viewModel, context)() } }) {
                Icon(Icons.AutoMirrored.Filled.OpenInNew, contentDescription = "Open in external player", tint = Color.White)
            }
            IconButton(onClick = ToggleJumpDialogAction(viewModel)) {
                Icon(Icons.Filled.Timer, contentDescription = "Jump to Time", tint = Color.White)
            }
            IconButton(onClick = ToggleSettingsAction(viewModel)) {
                Icon(Icons.Filled.Settings, contentDescription = "Settings", tint = Color.White)
            }
        }
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.spacedBy(32.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = SkipBackwardAction(viewModel)) {
                Icon(Icons.Filled.FastRewind, contentDescription = "Skip back", modifier = Modifier.size(36.dp), tint = Color.White)
            }
            // This button has a 72 dp touch area, larger than the skip buttons on either side.
            IconButton(onClick = viewModel::togglePlayPause, modifier = Modifier.size(72.dp)) {
                PlayPauseButton(state.isPlaying)()
            }
            IconButton(onClick = SkipForwardAction(viewModel)) {
                Icon(Icons.Filled.FastForward, contentDescription = "Skip forward", modifier = Modifier.size(36.dp), tint = Color.White)
            }
        }
        Column(modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(16.dp)) {
            // The value is the position in ms as a Float, and changes pass through
            // FloatToLongCallback to the seek action. The upper bound is at least 1, so a zero or
            // unknown duration still gives a valid range: a duration of 0 gives 0f..1f.
            Slider(
                value = state.currentPosition.toFloat(),
                onValueChange = FloatToLongCallback(PlayerSeekAction(viewModel)),
                valueRange = 0f..state.duration.coerceAtLeast(1).toFloat(),
            )
            Row(modifier = Modifier.fillMaxWidth()) {
                // Position on the left and duration on the right, with the weighted spacer pushing
                // them apart.
                TimeLabelWrapper(formatTime(state.currentPosition))()
                Spacer(Modifier.weight(1f))
                TimeLabelWrapper(formatTime(state.duration))()
            }
        }
    }
}

@Composable
private fun ErrorContent(error: PlaybackError, onRetry: () -> Unit, onBack: () -> Unit) {
    // An 80% black backdrop fills the whole screen behind the message.
    Column(
        modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.8f)).padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            if (error.errorType == ErrorType.NETWORK) Icons.Filled.WifiOff else Icons.Filled.Error,
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = ColorPalette.Error,
        )
        Spacer(Modifier.height(16.dp))
        Text(error.title, color = ColorPalette.textPrimary, style = MaterialTheme.typography.titleLarge)
        Spacer(Modifier.height(8.dp))
        Text(error.message, color = ColorPalette.textSecondary, style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(24.dp))
        // Back is always offered, and Retry only when canRetry is set.
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            OptionButton(text = "Back", icon = Icons.AutoMirrored.Filled.ArrowBack, onClick = onBack, isPrimary = false)
            if (error.canRetry) OptionButton(text = "Retry", icon = Icons.Filled.Refresh, onClick = onRetry, isPrimary = true)
        }
    }
}
