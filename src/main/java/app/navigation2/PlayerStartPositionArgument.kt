/*
 * Types startPosition as a Long, so leaving it out of the player route gives 0.
 */
package app.navigation2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

val PlayerStartPositionArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.LongType
    defaultValue = 0L
}
