/*
 * Draws the continue-watching strip: a header, then a horizontal lazy row with one card per entry
 * in the state's continueWatching list. The list, its size and the server URL are read from
 * uiState while composing, so each new state value recomposes the row.
 */
package app.files.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp

class ContinueWatchingSection(
    private val uiState: State<MobileHomeUiState>,
    private val onItemClick: (Int) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        scope.apply {
            SectionHeader("Continue Watching")
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Items are keyed by position, and every entry gets a null content type because
                // the mapper ignores the file.
                items(
                    count = uiState.value.continueWatching.size,
                    key = null,
                    contentType = IndexedItemMapper({ null }, uiState.value.continueWatching)
                ) { index ->
                    val file = uiState.value.continueWatching[index]
                ContinueWatchingCard(
                    file = file,
                    serverUrl = uiState.value.serverUrl,
                    onClick = onItemClick
                )
                }
            }
        }
    }
}
