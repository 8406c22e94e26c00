/*
 * Each invocation builds a NavHostController for the captured context and registers navigators for
 * Compose graphs, Compose destinations and dialogs on it, then returns it typed as Any.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation3

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/**
 * Defers the call on the captured context until the value is requested.
 */
class NavControllerFactory(private val context: Context) : () -> Any {
    override fun invoke(): Any {
        // Nothing is cached, so two calls give two separate controllers with separate back stacks.
        return NavHostController(context).apply {
            navigatorProvider.addNavigator(ComposeNavGraphNavigator(navigatorProvider))
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
    }
}
