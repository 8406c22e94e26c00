/*
 * Builds lazy-row content with one RecentFileItem per recent file in the current state.
 */
package app.files.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

class RecentFilesRow(
    private val uiState: State<MobileHomeUiState>,
    private val onFileClick: (Int) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // One list snapshot sets both the count and the lookups, so indexes stay in range even if
        // the state changes later.
        val recentFiles = uiState.value.recentFiles
        val itemContent = RecentFileItem(recentFiles, onFileClick, uiState)
        scope.items(
            count = recentFiles.size,
            key = null,
            contentType = FileIndexMapper(NullItemMapper, recentFiles)
        ) { index ->
            itemContent(this, index)
        }
    }
}
