/*
 * Declares the details route's fileId argument as an Int parsed from the path.
 */
package app.navigation2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

val DetailsFileIdArgument: NavArgumentBuilder.() -> Unit = { type = NavType.IntType }
