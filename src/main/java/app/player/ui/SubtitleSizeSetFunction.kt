/*
 * Adapts a PlayerViewModel into a SubtitleSize callback that passes each chosen size to
 * setSubtitleSize.
 */
package app.player.ui

import com.renririo.ui.player.PlayerViewModel
import com.renririo.ui.player.SubtitleSize

internal class SubtitleSizeSetFunction(
    private val model: PlayerViewModel,
) : (SubtitleSize) -> Unit {
    override fun invoke(size: SubtitleSize) {
        model.setSubtitleSize(size)
    }
}
