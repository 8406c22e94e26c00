/*
 * Renders a back stack entry by casting its destination to the Compose navigator's destination
 * type and calling its content with the given animated scope and entry; any other destination type
 * makes the cast throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

class DestinationContent(
    private val backStackEntry: NavBackStackEntry,
    private val animatedContentScope: AnimatedContentScope,
) {
    @Composable
    operator fun invoke() {
        (backStackEntry.destination as ComposeNavigator.Destination).content.invoke(animatedContentScope, backStackEntry)
    }
}
