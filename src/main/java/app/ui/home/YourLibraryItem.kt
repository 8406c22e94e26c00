package app.ui.home

import androidx.compose.runtime.State
import androidx.tv.foundation.lazy.list.TvLazyListItemScope
import androidx.compose.runtime.Composable
import f0.s_2

/** Lazy list item showing the "Your Library" section with its folder count. */
internal class YourLibraryItem(
    private val uiState: State<ContinueWatchingState>,
    private val onItemClick: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(scope: TvLazyListItemScope) {
        ContentStateComposables.HomeSection(
            title = "Your Library",
            subtitle = "${uiState.value.folders.size} folders",
            icon = s_2.a(),
            content = {
                LibraryFoldersContent(uiState, onItemClick)()
            },
        )
    }
}
