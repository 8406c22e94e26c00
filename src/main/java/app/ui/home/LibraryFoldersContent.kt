package app.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.files.ui.FolderRow

/** Content of the "Your Library" section: the row of library folders. */
internal class LibraryFoldersContent(
    private val uiState: State<HomeUiState>,
    private val onItemClick: (Int) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Title stays empty because the enclosing "Your Library" section already shows the
        // heading.
        FolderRow(
            title = "",
            folders = uiState.value.folders,
            onItemClick = onItemClick,
        )
    }
}
