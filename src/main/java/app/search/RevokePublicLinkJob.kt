/*
 * Revokes a file's public link, shows a toast, then refetches the file into its result row.
 */
package app.search

import android.widget.Toast
import com.renririo.data.model.FileItem
import com.renririo.ui.search.SearchViewModel

suspend fun SearchViewModel.revokePublicLink(file: FileItem) {
    fileRepository.revokePublicLink(file.id)
        .onSuccess {
            Toast.makeText(context, "Public link revoked", Toast.LENGTH_SHORT).show()

            // If this refetch fails, the toast has shown but the row keeps its old data.
            fileRepository.getFile(file.id).onSuccess { updated ->
                uiState.value = uiState.value.copy(
                    results = uiState.value.results.map { if (it.id == file.id) updated else it }
                )
            }
        }
}
