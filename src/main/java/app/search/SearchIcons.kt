package app.search

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Each icon lambda is created once and shared by every use.
 */
object SearchIcons {
    val backIcon = composableLambdaInstance(-1054890749, false, BackIconContent)

    val clearIcon = composableLambdaInstance(-111129269, false, ClearIconContent)
}
