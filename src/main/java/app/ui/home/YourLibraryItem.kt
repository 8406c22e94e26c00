/*
 * Shows the "Your Library" lazy list item as a HomeSection whose body is LibraryFoldersContent,
 * built with the same state and click callback, so the header and the folder row both read the
 * same state.
 */
package app.ui.home

import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder

/** Lazy list item showing the "Your Library" section with its folder count. */
internal class YourLibraryItem(
    private val uiState: State<HomeUiState>,
    private val onItemClick: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The subtitle counts the folders as read during composition, so three folders give "3
        // folders" and an empty list gives "0 folders".
        HomeScreen.HomeSection(
            title = "Your Library",
            subtitle = "${uiState.value.folders.size} folders",
            icon = Icons.Filled.Folder,
            content = {
                LibraryFoldersContent(uiState, onItemClick)()
            },
        )
    }
}
