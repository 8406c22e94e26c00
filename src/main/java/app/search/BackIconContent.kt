package app.search

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import e0.a_2
import i0.l1_2

internal object BackIconContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Skips only when the composer allows it and nothing changed.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val backIcon = a_2.a()
            val tint = ColorPalette.color9
            // The icon is fixed at 24 dp, and "Back" is its content description.
            l1_2.b(backIcon, "Back", Modifier.size(24.dp), tint, composer, 3504, 0)
        }
    }
}
