/*
 * Draws the recently-added strip: a header, then a horizontal lazy row whose content is a
 * RecentFilesRow built from the shared UI state and click callback.
 */
package app.files.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

class RecentlyAddedSection(
    private val uiState: State<MobileHomeUiState>,
    private val onItemClick: (Int) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        scope.apply {
            SectionHeader("Recently Added")
            // Remembered per uiState and onItemClick pair, so the row content keeps one instance
            // across recompositions until either of them changes.
            val rowContent = remember(uiState, onItemClick) { RecentFilesRow(uiState, onItemClick) }
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                content = rowContent
            )
        }
    }
}
