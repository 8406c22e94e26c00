package daldetec

import androidx.compose.runtime.Composable
import androidx.tv.foundation.lazy.grid.TvLazyGridItemScope
import app.files.ui.folderCard
import com.renririo.data.model.Folder

/**
 * Returns a grid item lambda; index must lie within folders or an IndexOutOfBoundsException is
 * thrown.
 */
fun FolderGridItem(
    folders: List<Folder>,
    onFolderClick: (Folder) -> Unit
): @Composable TvLazyGridItemScope.(Int) -> Unit = { index ->
    val folder = folders[index]
    folderCard(folder, { onFolderClick(folder) })
}
