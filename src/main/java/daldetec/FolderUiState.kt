/*
 * Immutable screen state for one folder view; its defaults describe a loading screen with no
 * folder, contents, path or error.
 */
package daldetec

import com.renririo.data.model.FileItem
import com.renririo.data.model.Folder

data class FolderUiState(
    val isLoading: Boolean = true,
    val folder: Folder? = null,
    val subfolders: List<Folder> = emptyList(),
    val files: List<FileItem> = emptyList(),
    val parentPath: List<Folder> = emptyList(),
    val serverUrl: String = "",
    val error: String? = null
)
