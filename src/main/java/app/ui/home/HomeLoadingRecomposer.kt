package app.ui.home

import androidx.compose.runtime.Composable

/** Restart lambda that re-invokes the home content composable with updated change flags. */
internal class HomeLoadingRecomposer(
    private val changed: Int,
) {
    @Composable
    operator fun invoke() {
        HomeScreen.HomeLoading()
    }
}
