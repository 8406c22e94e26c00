package app.ui.home

import com.renririo.data.model.FileItem
import com.renririo.data.model.Folder

/** The TV home's state; the defaults describe the first render, while loading. */
data class HomeUiState(
    val isLoading: Boolean = true,
    val error: String? = null,
    val userName: String? = null,
    val serverUrl: String = "",
    val continueWatching: List<FileItem> = emptyList(),
    val recentFiles: List<FileItem> = emptyList(),
    val folders: List<Folder> = emptyList(),
)
