/*
 * Holds the full argument list for SettingsPanel plus a stored change mask, and when invoked
 * composes SettingsPanel with those arguments, ignoring the p2 it is given.
 */
package app.player.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.renririo.ui.player.SubtitleSize

private class SettingsPanelFullLambda(
    private val audioTracks: List<MenuItem>,
    private val subtitleTracks: List<MenuItem>,
    private val selectedSubtitle: SubtitleSize,
    private val subtitlesEnabled: Boolean,
    private val speed: Float,
    private val onAudioSelected: (MenuItem) -> Unit,
    private val onSubtitleSelected: (MenuItem) -> Unit,
    private val onTextSizeSelected: (SubtitleSize) -> Unit,
    private val onSpeedSelected: (Float) -> Unit,
    private val onBack: () -> Unit,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The call is wrapped in an untracked composable lambda under key 0; p1 must be non-null
        // because of the !! below. For example a stored changed of 4 is passed on as 5, and 5
        // stays 5.
        val restart = composableLambdaInstance(0, false, @Composable {
            SettingsPanel(audioTracks = audioTracks, subtitleTracks = subtitleTracks, selectedSubtitle = selectedSubtitle, subtitlesEnabled = subtitlesEnabled, speed = speed, onAudioSelected = onAudioSelected, onSubtitleSelected = onSubtitleSelected, onTextSizeSelected = onTextSizeSelected, onSpeedSelected = onSpeedSelected, onBack = onBack)
        })
        // bit 0 forces the call to recompose
        restart.invoke(p1!!, changed or 1)
    }
}
