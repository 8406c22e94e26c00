package app.navigation2

import androidx.navigation.NavOptionsBuilder

// Saca "login" de la pila al navegar
val PopUpToLogin: NavOptionsBuilder.() -> Unit = {
    popUpTo("login", PopUpToInclusiveForLogin)
    // The start destination follows the session, so the new graph may already show the target.
    launchSingleTop = true
}
