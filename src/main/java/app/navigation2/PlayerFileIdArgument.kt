package app.navigation2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

// Definición de argumentos
val PlayerFileIdArgument: NavArgumentBuilder.() -> Unit = { type = NavType.IntType }
