/*
 * A callable composable object whose invocation draws only the home screen's centered loading
 * spinner.
 */
package app.ui.home

import androidx.compose.runtime.Composable

/** Restart lambda that re-invokes HomeScreen.HomeLoading; changed is not passed on. */
internal class HomeLoadingRecomposer(
    private val changed: Int,
) {
    @Composable
    operator fun invoke() {
        HomeScreen.HomeLoading()
    }
}
