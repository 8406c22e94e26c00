package app.player.ui

import f0.k0_2
import i0.l1_2

/** Play/pause icon, 48 in size. */
class PlayPauseButton(private val isPlaying: Boolean) : (l0.j_2, Int) -> Unit {
    override fun invoke(composer: l0.j_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.s()) {
            composer.w()
        } else {
            // Only the icon follows isPlaying; the description stays "Play/Pause" in both states.
            val icon = if (isPlaying) f0.i0_2.a() else k0_2.a()
            val tint = d1.v_2.c
            l1_2.b(
                icon,
                "Play/Pause",
                androidx.compose.foundation.layout.f_2.i(androidx.compose.ui.d_2.a_2.b, 48f),
                tint,
                composer,
                3504,
                0,
            )
        }
    }
}
