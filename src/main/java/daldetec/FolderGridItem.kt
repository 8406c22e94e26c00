/*
 * Builds a lazy-grid item lambda that renders the folder at the given index as a clickable card.
 */
package daldetec

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import app.files.ui.FolderCard
import com.renririo.data.model.Folder

/**
 * The index must lie within folders, or the lookup throws.
 */
fun FolderGridItem(
    folders: List<Folder>,
    onFolderClick: (Folder) -> Unit
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val folder = folders[index]
    FolderCard(folder, { onFolderClick(folder) })
}
