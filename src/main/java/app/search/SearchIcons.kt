/*
 * Holds the back and clear icons as composable lambdas, each created once.
 */
package app.search

import androidx.compose.runtime.Composable

object SearchIcons {
    val backIcon: @Composable () -> Unit = { BackIconContent() }

    val clearIcon: @Composable () -> Unit = { ClearIconContent() }
}
