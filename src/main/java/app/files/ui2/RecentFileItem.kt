/*
 * Draws one recent-file card for a position in the given list, and reads the server URL from the
 * current UI state while composing.
 */
package app.files.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.renririo.data.model.FileItem

class RecentFileItem(
    private val files: List<FileItem>,
    private val onFileClick: (Int) -> Unit,
    private val uiState: State<MobileHomeUiState>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within files; RecentFilesRow sizes its items from this same list.
        val file = files[index]
        FileItemCard(
            file = file,
            serverUrl = uiState.value.serverUrl,
            onClick = onFileClick
        )
    }
}
