/*
 * Draws the player's settings panel from a snapshot of values and callbacks: a header with a close
 * button, a scrolling list of sections for playback speed, audio track, subtitles and subtitle
 * text size, and a fixed key hint at the bottom. Nothing is changed here; each chip or button
 * click only calls the matching callback, so the caller must pass new values and recompose for a
 * selection to show. The given FocusRequester is attached to the 0.5x speed chip, which lets the
 * caller move focus into the panel.
 */
package app.player.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.FormatSize
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.Subtitles
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import com.renririo.ui.player.SubtitleSize

/**
 * Fields are read each time the content is composed; the booleans and selections only mark which
 * entries look selected, while the lambdas are the only way a choice leaves the panel.
 */
internal class SettingsPanelContentLambda(
    private val onBack: () -> Unit,
    private val audioTracks: List<MenuItem>,
    private val subtitleTracks: List<MenuItem>,
    private val subtitlesEnabled: Boolean,
    private val onSubtitleSelected: (MenuItem) -> Unit,
    private val speed: Float,
    private val onSpeedSelected: (Float) -> Unit,
    private val focusRequester: FocusRequester,
    private val onAudioSelected: (MenuItem) -> Unit,
    private val selectedSubtitle: SubtitleSize,
    private val onTextSizeSelected: (SubtitleSize) -> Unit
) : Function2<Composer?, Int, Unit> {
    /**
     * p1 must not be null, since !! throws on null; p2 carries the change flags tested just below.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        val composer = p1!!
        // Infix and binds tighter than !=, so this tests (p2 and 0b1011); the body is skipped only
        // when that equals 0b0010 and the composer says skipping is allowed. For example p2 = 2
        // while skipping skips, but p2 = 3 or p2 = 0 always draws.
        if (p2 and 0b1011 != 0b0010 || !composer.skipping) {
            // The whole layout is wrapped as a tracked composable lambda under a fixed key, and
            // nothing is drawn until it is invoked at the end of this branch.
            val content = composableLambdaInstance(-993322479, true, @Composable {
                Column(
                    modifier = Modifier.fillMaxSize().then(Modifier.padding(20.dp))
                ) {
                    // The header row spreads the icon-and-title group and the close button evenly
                    // across the width; the close button simply runs onBack.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(bottom = 20.dp),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                imageVector = Icons.Default.Settings,
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                tint = ColorPalette.accent
                            )
                            Spacer(
                                Modifier.width(12.dp)
                            )
                            Text(
                                text = "Settings",
                                color = ColorPalette.textPrimary,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.titleLarge
                            )
                        }
                        CloseButton(onBack = onBack)
                    }
                    // weight(1f) gives this column whatever height the header and footer leave, so
                    // only the sections scroll and the header and key hint stay on screen.
                    Column(
                        modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(6.dp)
                    ) {
                        SectionTitle(
                            title = "Playback Speed",
                            icon = Icons.Default.Speed
                        )
                        // Six fixed speeds, one chip each; every chip has weight 1f, so the six
                        // split the row width equally.
                        val playbackSpeeds = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(6.dp)
                        ) {
                            val speedIterator = playbackSpeeds.iterator()
                            while (speedIterator.hasNext()) {
                                val speedOption = speedIterator.next()
                                // Only 1.0 gets a hand-made label; the rest use the Float's string
                                // form, so 0.5f shows 0.5x but 2.0f shows 2.0x rather than 2x.
                                val speedLabel = if (speedOption == 1.0f) "1x" else "${speedOption}x"
                                // Only the first chip takes the initial focus
                                val chipFocusRequester = if (speedOption == 0.5f) focusRequester else null
                                // Selection is exact float equality, so a speed outside the list,
                                // such as 1.1f, leaves every chip unselected, and a click reports
                                // the chip's own value rather than the current speed.
                                SpeedChip(
                                    label = speedLabel,
                                    selected = speed == speedOption,
                                    onClick = { onSpeedSelected.invoke(speedOption) },
                                    modifier = Modifier.weight(1.0f),
                                    focusRequester = chipFocusRequester
                                )
                            }
                        }
                        Spacer(
                            Modifier.height(12.dp)
                        )
                        // The audio section, with its trailing spacer, is left out entirely when
                        // there are no audio tracks; otherwise each track gets one button in list
                        // order, marked from its own selected flag.
                        if (audioTracks.isNotEmpty()) {
                            SectionTitle(
                                title = "Audio Track",
                                icon = Icons.AutoMirrored.Filled.VolumeUp
                            )
                            val audioIterator = audioTracks.iterator()
                            while (audioIterator.hasNext()) {
                                val track = audioIterator.next()
                                ActionButton(
                                    title = track.name,
                                    subtitle = track.description,
                                    selected = track.selected,
                                    onClick = { onAudioSelected.invoke(track) }
                                )
                            }
                            Spacer(
                                Modifier.height(12.dp)
                            )
                        }
                        // Both the Subtitles list and the Text Size row sit inside this check, so
                        // an empty subtitle list hides the text size choice as well.
                        if (subtitleTracks.isNotEmpty()) {
                            SectionTitle(
                                title = "Subtitles",
                                icon = Icons.Default.Subtitles
                            )
                            // Within this section the Off entry comes first and is highlighted
                            // exactly when subtitles are disabled; clicking it sends MenuItem.OFF
                            // through the same callback as a real track.
                            ActionButton(
                                title = "Off",
                                subtitle = "Disable subtitles",
                                selected = !subtitlesEnabled,
                                onClick = { onSubtitleSelected.invoke(MenuItem.OFF) }
                            )
                            val subtitleIterator = subtitleTracks.iterator()
                            while (subtitleIterator.hasNext()) {
                                val track = subtitleIterator.next()
                                // A track counts as selected only while subtitles are on, so with
                                // subtitlesEnabled false only Off is highlighted even if a track
                                // still has selected set to true.
                                val trackSelected = track.selected && subtitlesEnabled
                                ActionButton(
                                    title = track.name,
                                    subtitle = track.description,
                                    selected = trackSelected,
                                    onClick = { onSubtitleSelected.invoke(track) }
                                )
                            }
                            Spacer(
                                Modifier.height(12.dp)
                            )
                            SectionTitle(
                                title = "Text Size",
                                icon = Icons.Default.FormatSize
                            )
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                // There is one chip per entry of SubtitleSize.all, in that order. A
                                // chip is selected when its entry == selectedSubtitle.
                                val sizeIterator = SubtitleSize.all.iterator()
                                while (sizeIterator.hasNext()) {
                                    val sizeOption = sizeIterator.next()
                                    // Each size chip also has weight 1f, so the chips share the
                                    // row width equally whatever the length of SubtitleSize.all.
                                    SizeChip(
                                        label = sizeOption.label,
                                        selected = selectedSubtitle == sizeOption,
                                        onClick = { onTextSizeSelected.invoke(sizeOption) },
                                        modifier = Modifier.weight(1.0f)
                                    )
                                }
                            }
                        }
                    }
                    // Modifier order matters here: the 16 dp top padding comes before background,
                    // so that gap stays untinted, while the 12 dp padding after it sits inside the
                    // faint rounded fill around the text.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                            .background(Color.Gray.copy(alpha = 0.04f), RoundedCornerShape(8.dp))
                            .padding(12.dp)
                    ) {
                        Text(
                            text = "↑↓ Navigate  •  OK Select  •  ← Back",
                            modifier = Modifier.fillMaxWidth(),
                            color = ColorPalette.textSecondary.copy(alpha = 0.6f),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            })
            // Drawing happens only here, with a changed value of 0 for the wrapped content.
            content.invoke(composer, 0)
        } else {
            // When skipped, the composer jumps past this group and keeps what it drew last time,
            // so none of the fields are read.
            composer.skipToGroupEnd()
        }
    }
}
