/*
 * An immutable snapshot of the search screen; its defaults describe the state before any search,
 * with no results and no error.
 */
package app.search

import com.renririo.data.model.FileItem
import com.renririo.data.model.Folder

data class SearchUiState(
    val query: String = "",
    val isSearching: Boolean = false,
    val results: List<FileItem> = emptyList(),
    val hasSearched: Boolean = false,
    val serverUrl: String = "",
    val folders: List<Folder> = emptyList(),
    val error: String? = null,
)
