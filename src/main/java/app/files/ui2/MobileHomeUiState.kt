/*
 * Holds one snapshot of the screen state; as a data class it has value equality and copy().
 */
package app.files.ui2

import com.renririo.data.model.FileItem
import com.renririo.data.model.Folder

data class MobileHomeUiState(
    val currentFolderId: Int? = null,
    val currentFolderName: String = "Home",
    val folders: List<Folder> = emptyList(),
    val files: List<FileItem> = emptyList(),
    val continueWatching: List<FileItem> = emptyList(),
    val recentFiles: List<FileItem> = emptyList(),
    val serverUrl: String = "",
    val isLoading: Boolean = false,
    val error: String? = null,
    val parentFolderId: Int? = null,
    val selectedFileIds: Set<Int> = emptySet(),
    val selectedFolderIds: Set<Int> = emptySet()
) {
    /**
     * True when at least one file or folder id is selected; it is recomputed on each read, not
     * stored.
     */
    val hasSelection: Boolean
        get() = selectedFileIds.isNotEmpty() || selectedFolderIds.isNotEmpty()
}
