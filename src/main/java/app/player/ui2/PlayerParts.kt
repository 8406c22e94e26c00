/*
 * Shared pieces of the player screens: the error model and its type mapping, the video size
 * choices, time formatting, and the chips, rows and buttons of the TV settings panel and the jump
 * dialog. Each focusable piece remembers its own focused flag. An onFocusChanged callback writes
 * that flag, and the background or label reads it, so focus decides the highlight whenever the
 * item has it, whatever its selection. SettingsPanel hands its arguments and one shared
 * FocusRequester to the panel body.
 */
package app.player.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.media3.common.PlaybackException
import androidx.media3.ui.AspectRatioFrameLayout
import app.theme.ColorPalette
import com.renririo.ui.player.PlayerTrackInfo
import com.renririo.ui.player.SubtitleSize
import java.util.Locale

/** The settings pieces name the track type so; it is declared once. */
typealias MenuItem = PlayerTrackInfo

/** What the screen shows when loading or playing fails; canRetry offers a retry. */
data class PlaybackError(
    val title: String,
    val message: String,
    val canRetry: Boolean,
    val errorType: ErrorType,
)

/**
 * Decides the icon of the player's error view: NETWORK draws the Wi-Fi off icon, and the other
 * values draw the general error icon.
 */
enum class ErrorType {
    NETWORK, PLAYBACK, UNKNOWN;

    /**
     * Example: code 2999 maps to NETWORK and code 3000 to PLAYBACK. Every code outside the range
     * gives PLAYBACK, so of never returns UNKNOWN.
     */
    companion object {
        /** Media3's codes 2000..2999 are input/output (network or file) errors. */
        fun of(error: PlaybackException): ErrorType =
            if (error.errorCode in 2000..2999) NETWORK else PLAYBACK
    }
}

/** A video size choice and the PlayerView resize mode it stands for. */
enum class VideoSizeOption(val label: String, val resizeMode: Int) {
    /**
     * The settings sheet compares each option's resizeMode with state.resizeMode to decide which
     * row is checked; the rows follow this declaration order.
     */
    FIT("Fit", AspectRatioFrameLayout.RESIZE_MODE_FIT),
    FILL("Fill", AspectRatioFrameLayout.RESIZE_MODE_FILL),
    ZOOM("Zoom", AspectRatioFrameLayout.RESIZE_MODE_ZOOM),
}

/** Milliseconds as m:ss, or h:mm:ss from one hour on. */
fun formatTime(ms: Long): String {
    // Negative input is clamped to 0, and integer division drops the part under a second.
    val total = ms.coerceAtLeast(0) / 1000
    // Example: 3 725 000 ms gives a total of 3725 s, so h = 1, m = 125 / 60 = 2 and s = 5, shown
    // as 1:02:05. 65 000 ms gives h = 0 and is shown as 1:05.
    val h = total / 3600
    val m = total % 3600 / 60
    val s = total % 60
    // Locale.US keeps ASCII digits whatever the device locale. Without hours the minutes are not
    // zero-padded, so 540 000 ms is shown as 9:00.
    return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s)
    else String.format(Locale.US, "%d:%02d", m, s)
}

/**
 * Draws a ready-made time string in the primary text color. It does no formatting itself, so
 * callers pass formatTime output.
 */
@Composable
fun TimeLabel(text: String) {
    Text(text = text, color = ColorPalette.textPrimary, style = MaterialTheme.typography.bodyMedium)
}

/** The loading and buffering spinner of PlayerComposables, as AnimatedVisibility content. */
@Composable
internal fun AnimatedVisibilityScope.LoadingIndicator() {
    PlayerComposables.loadingContent(this)
}

/** The TV settings panel: its body is SettingsPanelContentLambda; the first speed chip takes focus. */
@Composable
fun SettingsPanel(
    audioTracks: List<MenuItem>,
    subtitleTracks: List<MenuItem>,
    selectedSubtitle: SubtitleSize,
    subtitlesEnabled: Boolean,
    speed: Float,
    onAudioSelected: (MenuItem) -> Unit,
    onSubtitleSelected: (MenuItem) -> Unit,
    onTextSizeSelected: (SubtitleSize) -> Unit,
    onSpeedSelected: (Float) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The requester is remembered so it survives recomposition. A new one on each composition
    // would leave the effect below holding a requester that no chip is attached to any more.
    val focusRequester = remember { FocusRequester() }
    // With Unit as its key, the effect runs once when the panel enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit, SettingsFocusCoroutine(focusRequester))
    // The panel is 380 dp wide at full height, with only its left corners rounded, because the
    // player screen places it against the right edge.
    Surface(
        modifier = modifier.fillMaxHeight().width(380.dp),
        color = ColorPalette.surface,
        shape = RoundedCornerShape(topStart = 16.dp, bottomStart = 16.dp),
    ) {
        // The body receives the same FocusRequester that the effect above asks for focus on, which
        // links the initial focus to whichever chip the body attaches it to.
        SettingsPanelContentLambda(
            onBack, audioTracks, subtitleTracks, subtitlesEnabled, onSubtitleSelected, speed,
            onSpeedSelected, focusRequester, onAudioSelected, selectedSubtitle, onTextSizeSelected,
        ).invoke(currentComposer, 0)
    }
}

@Composable
fun CloseButton(onBack: () -> Unit) {
    // Remembered for each button: the focus callback below writes the flag and the icon tint reads
    // it, so the close icon turns to the accent color while focused.
    val focused = remember { mutableStateOf(false) }
    // The writer is remembered, so the modifier keeps the same callback object across
    // recompositions.
    IconButton(onClick = onBack, modifier = Modifier.onFocusChanged(remember { ValueStateWriter(focused) })) {
        Icon(Icons.Filled.Close, contentDescription = "Close", tint = if (focused.value) ColorPalette.accent else ColorPalette.textPrimary)
    }
}

@Composable
fun SectionTitle(title: String, icon: ImageVector) {
    Row(modifier = Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = ColorPalette.accent)
        Spacer(Modifier.width(8.dp))
        Text(text = title, color = ColorPalette.textSecondary, style = MaterialTheme.typography.labelLarge)
    }
}

/** Background of a chip or row: focus is shown over selection. */
private fun chipColor(focused: Boolean, selected: Boolean): Color = when {
    // Example: a selected chip that has focus shows the translucent accent, not primary, and turns
    // primary again once focus leaves it.
    focused -> ColorPalette.accent.copy(alpha = 0.35f)
    selected -> ColorPalette.primary
    else -> ColorPalette.surfaceVariant
}

@Composable
fun SpeedChip(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
) {
    // Each chip keeps its own flag; it drives both the background, through chipColor, and the
    // label, through SelectableLabel.
    val focused = remember { mutableStateOf(false) }
    // The focus requester is attached only when one is given, so only the chip the panel hands it
    // to can be focused from code through that requester.
    Surface(
        onClick = onClick,
        modifier = modifier
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .onFocusChanged(remember { BooleanStateSetter(focused) }),
        shape = RoundedCornerShape(8.dp),
        color = chipColor(focused.value, selected),
        contentColor = ColorPalette.textPrimary,
    ) {
        SelectableLabel(focused, label, selected)()
    }
}

@Composable
fun SizeChip(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Unlike SpeedChip, there is no FocusRequester parameter, so a caller that wants one must add
    // it through modifier.
    val focused = remember { mutableStateOf(false) }
    Surface(
        onClick = onClick,
        modifier = modifier.onFocusChanged(remember { SizeChipFocusSetter(focused) }),
        shape = RoundedCornerShape(8.dp),
        color = chipColor(focused.value, selected),
        contentColor = ColorPalette.textPrimary,
    ) {
        UpperCaseLabel(focused, label, selected)()
    }
}

/** One two-digit field of the jump dialog; TimeTextField is its body. */
@Composable
fun TimeFieldChip(value: String, onValueChange: (String) -> Unit, placeholder: String, focus: FocusRequester) {
    // The flag is handed to TimeTextField, and chipColor reads it with selected fixed at false, so
    // only focus ever changes this chip's background.
    val focused = remember { mutableStateOf(false) }
    Surface(
        modifier = Modifier.width(80.dp),
        shape = RoundedCornerShape(12.dp),
        color = chipColor(focused.value, false),
    ) {
        TimeTextField(value, placeholder, focus, onValueChange, focused)()
    }
}

/** A track row of the settings panel; TrackOptionContent is its body. */
@Composable
fun ActionButton(
    title: String,
    subtitle: String?,
    selected: Boolean,
    onClick: () -> Unit,
    focusRequester: FocusRequester? = null,
    modifier: Modifier = Modifier,
) {
    // Focus shows as a translucent accent and otherwise the background is transparent. Unlike
    // chipColor, selection never changes the background here; it is passed to TrackOptionContent
    // instead.
    val focused = remember { mutableStateOf(false) }
    Surface(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .onFocusChanged(remember { ValueStateUpdater(focused) }),
        shape = RoundedCornerShape(8.dp),
        color = if (focused.value) ColorPalette.accent.copy(alpha = 0.35f) else Color.Transparent,
    ) {
        TrackOptionContent(selected, title, subtitle, focused)
    }
}

/** A quick jump choice of the jump dialog: the percentage over the time it stands for. */
@Composable
fun ChoiceButton(text: String, secondaryText: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // There is no focus tracking here: the surface stays surfaceVariant whether it is focused or
    // not.
    Surface(onClick = onClick, modifier = modifier, shape = RoundedCornerShape(10.dp), color = ColorPalette.surfaceVariant) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            CaptionText(text)()
            Text(
                text = secondaryText,
                modifier = Modifier.padding(bottom = 6.dp),
                color = ColorPalette.textSecondary,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

@Composable
fun OptionButton(text: String, icon: ImageVector, onClick: () -> Unit, isPrimary: Boolean) {
    // isPrimary chooses primary over surfaceVariant; the error view marks Retry as primary and
    // Back as not.
    Button(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = if (isPrimary) ColorPalette.primary else ColorPalette.surfaceVariant,
            contentColor = ColorPalette.textPrimary,
        ),
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(text)
    }
}
