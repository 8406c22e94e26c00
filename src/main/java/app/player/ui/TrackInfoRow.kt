package app.player.ui

import app.player.ui2.MenuItem
import app.player.ui2.PlayerUiState
import d1.x0_2

internal class TrackInfoRow(
    private val tracks: List<MenuItem>,
    private val state: PlayerUiState,
    private val onSelect: (MenuItem) -> Unit,
) : (v.b_2, Int, l0.j_2, Int) -> Unit {
    /**
     * Renders the row for tracks[index], so index must be within tracks.
     */
    override fun invoke(scope: v.b_2, index: Int, composer: l0.j_2, changed: Int) {
        var dirty = changed
        // The 0xe bits are filled from scope only when the caller left them at 0; the 0x70 bits
        // come from index in the same way.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.I(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.i(index)) 32 else 16)
        }
        // 146 is 2 + 16 + 128, so this needs those exact values in the scope, index and 0x80 bits
        // and no other bits of 0x2db.
        if ((dirty and 0x2db) == 146 && composer.s()) {
            composer.w()
        } else {
            val track = tracks[index]
            val label = track.label
            // A row shows as selected only while subtitles are on, so turning subtitles off clears
            // every mark even when a track stays enabled.
            val isSelected = track.enabled && state.subtitlesEnabled
            composer.e(-982086061)
            val select = onSelect
            // "or" is used instead of "||", so both composer calls run every time.
            val invalid = composer.l(select) or composer.I(track)
            // Remembered click handler, recreated when the callback or the track changes.
            var remembered = composer.g()
            if (invalid || remembered === l0.j_2.a_2.a) {
                remembered = { select(track) }
                composer.B(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            composer.F()
            var icon: h1.d_2? = f0.c0_2.a
            if (icon == null) {
                // Build the icon once and cache it in the icon holder.
                val builder = h1.d_2.a_2("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val defaultFillType = h1.l_2.a
                val fill = x0_2(d1.v_2.b)
                val path = h1.e_2()
                path.i(12.0f, 2.0f)
                path.c(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                path.k(4.48f, 10.0f, 10.0f, 10.0f)
                path.k(10.0f, -4.48f, 10.0f, -10.0f)
                path.j(17.52f, 2.0f, 12.0f, 2.0f)
                path.b()
                path.i(13.0f, 17.0f)
                path.f(-2.0f)
                path.m(-6.0f)
                path.f(2.0f)
                path.m(6.0f)
                path.b()
                path.i(13.0f, 9.0f)
                path.f(-2.0f)
                path.g(11.0f, 7.0f)
                path.f(2.0f)
                path.m(2.0f)
                path.b()
                h1.d_2.a_2.a(builder, path.a, fill)
                icon = builder.b()
                f0.c0_2.a = icon
            }
            // The click handler passed here is the remembered one, so it is only rebuilt when
            // onSelect or the track changes.
            MobileSettingsItem(label, null, isSelected, onClick, icon, composer, 0, 2)
        }
    }
}
