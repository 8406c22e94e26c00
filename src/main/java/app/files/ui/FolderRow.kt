/*
 * Lays folders out in a horizontally scrolling lazy row of 160 dp FolderCards, spaced 16 dp apart,
 * under an optional title. Each card's click becomes a call with that folder's id.
 */
package app.files.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import com.renririo.data.model.Folder

/** A row of folder cards under an optional title; a click gives the folder's id. */
@Composable
fun FolderRow(title: String, folders: List<Folder>, onItemClick: (Int) -> Unit) {
    Column {
        // An empty title draws no text, so the row starts at the top.
        if (title.isNotEmpty()) {
            Text(title, color = ColorPalette.textPrimary, style = MaterialTheme.typography.titleMedium)
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // An empty list composes no cards, leaving just the title.
            items(folders) { folder ->
                FolderCard(folder, { onItemClick(folder.id) }, Modifier.width(160.dp))
            }
        }
    }
}
