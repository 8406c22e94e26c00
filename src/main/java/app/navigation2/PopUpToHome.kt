package app.navigation2

import androidx.navigation.NavOptionsBuilder

// Saca "home" de la pila al navegar
val PopUpToHome: NavOptionsBuilder.() -> Unit = {
    popUpTo("home", PopUpToInclusiveForHome)
    // The start destination follows the session, so the new graph may already show the target.
    launchSingleTop = true
}
