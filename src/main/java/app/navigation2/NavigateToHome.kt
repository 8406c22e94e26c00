package app.navigation2

import androidx.navigation.NavOptionsBuilder

// Saca "home" de la pila al navegar
val NavigateToHome: NavOptionsBuilder.() -> Unit = {
    popUpTo("home", PopUpToInclusiveForHome)
}
