/*
 * Draws the recently added files as a horizontal lazy row of fixed-width 200dp cards. Each card's
 * thumbnail URL is built from the server address and the file's id.
 */
package app.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.files.ui.SmallFileCard

/** The row of recently added files; a click gives the file's id. */
@Composable
internal fun RecentlyAddedRow(uiState: State<HomeUiState>, onItemClick: (Int) -> Unit) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        // For file id 7 the thumbnail is requested at serverUrl followed by
        // /api/stream/7/thumbnail, and clicking the card passes 7 to the callback.
        items(uiState.value.recentFiles) { file ->
            SmallFileCard(
                file,
                "${uiState.value.serverUrl}/api/stream/${file.id}/thumbnail",
                { onItemClick(file.id) },
                Modifier.width(200.dp),
            )
        }
    }
}
