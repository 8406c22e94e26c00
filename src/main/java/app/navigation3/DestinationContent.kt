package app.navigation3

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import p.l_2

/**
 * Renders the entry's destination; the cast throws unless it is a ComposeNavigator.Destination.
 */
class DestinationContent(
    private val backStackEntry: NavBackStackEntry,
    private val saveableStateHolder: l_2,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Skips only when the composer allows it and nothing changed.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (backStackEntry.destination as ComposeNavigator.Destination).content.invoke(saveableStateHolder, backStackEntry, composer, 72)
        }
    }
}
