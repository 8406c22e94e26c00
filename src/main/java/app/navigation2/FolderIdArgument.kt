/*
 * Declares the folder route's folderId argument as an Int path segment.
 */
package app.navigation2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

val FolderIdArgument: NavArgumentBuilder.() -> Unit = { type = NavType.IntType }
