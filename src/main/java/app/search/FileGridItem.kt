/*
 * Renders the file at a grid index as a small card whose thumbnail URL joins the current server
 * URL and the file id. For example, server URL S and id 7 give "S/api/stream/7/thumbnail".
 */
package app.search

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.files.ui.SmallFileCard
import com.renririo.data.model.FileItem

class FileGridItem(
    private val items: List<FileItem>,
    private val onItemClick: (Int) -> Unit,
    private val uiState: State<SearchUiState>,
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
            val item = items[index]
            // Reading uiState.value here ties this cell to the state, so a server URL change
            // recomposes it.
            val thumbnailUrl = "${uiState.value.serverUrl}/api/stream/${item.id}/thumbnail"
            // Keyed on both the callback and the item, so the card keeps the same click instance
            // until either one changes.
            val onClick = remember(onItemClick, item) { FileClickAction(onItemClick, item) }
            SmallFileCard(item, thumbnailUrl, onClick)
    }
}
