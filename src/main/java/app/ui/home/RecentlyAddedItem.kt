package app.ui.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyItemScope

/** Lazy list item showing the "Recently Added" section. */
internal class RecentlyAddedItem(
    private val uiState: State<HomeUiState>,
    private val onItemClick: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // RecentlyAddedRow shares this item's state and click callback.
        HomeScreen.HomeSection(
            title = "Recently Added",
            subtitle = "Latest uploads",
            icon = Icons.Filled.Schedule,
            content = {
                RecentlyAddedRow(uiState = uiState, onItemClick = onItemClick)
            },
        )
    }
}
