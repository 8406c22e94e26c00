/*
 * Builds the phone search screen from SearchViewModel's uiState: a query bar, then a spinner, an
 * error, a no-results message or the result list. Five remembered FileItem? holders record which
 * file a menu, info, delete, rename or move interaction concerns. Each holder is passed both to
 * FileListItemContent and to its dialog, so those two share state only through it. The delete
 * dialog shows while deleteTarget is non-null, and ClearFileStateAction on that holder closes it.
 */
package app.search.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.search.SearchQueryBar
import app.theme.ColorPalette
import com.renririo.data.model.FileItem
import com.renririo.ui.search.SearchViewModel

/**
 * The phone search: the query field, then the results as a list; a row opens the file's details,
 * a long press its info, and its menu the file's actions with their dialogs.
 */
@Composable
fun MobileSearchScreen(onOpenFile: (Int) -> Unit, onOpenFolder: (Int, String) -> Unit, onBack: () -> Unit) {
    // hiltViewModel returns the SearchViewModel held by the current ViewModelStoreOwner, so the
    // same instance survives recomposition.
    val viewModel: SearchViewModel = hiltViewModel()
    // The State object itself is also handed to FileListItemContent below, not just its current
    // value.
    val searchState = viewModel.uiState.collectAsState()
    // Reading value here makes this whole function recompose whenever uiState emits a new state.
    val state = searchState.value
    // remember keeps each holder across recompositions but not when the screen leaves composition;
    // all five start null.
    val menuFile = remember { mutableStateOf<FileItem?>(null) }
    val infoFile = remember { mutableStateOf<FileItem?>(null) }
    val deleteTarget = remember { mutableStateOf<FileItem?>(null) }
    val renameTarget = remember { mutableStateOf<FileItem?>(null) }
    val moveTarget = remember { mutableStateOf<FileItem?>(null) }
    // These three dialogs are composed on every pass, before the layout, each with the holder it
    // reads.
    RenameFileDialog(viewModel, renameTarget)
    MoveFileDialog(viewModel, state.folders, moveTarget)
    FileInfoDialog(state.folders, infoFile)

    // Both dismiss paths, outside tap and Cancel, run ClearFileStateAction on this same holder.
    if (deleteTarget.value != null) {
        AlertDialog(
            onDismissRequest = ClearFileStateAction(deleteTarget),
            confirmButton = { TextButton(onClick = DeleteConfirmAction(viewModel, deleteTarget), content = SearchBarSlots.deleteSlot) },
            dismissButton = { TextButton(onClick = ClearFileStateAction(deleteTarget), content = SearchBarSlots.cancelSlot) },
            title = SearchBarSlots.deleteFileSlot,
            text = { Text(deleteTarget.value?.fileName.orEmpty()) }
        )
    }

    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        SearchQueryBar(viewModel, state.query, onBack, SearchBarSlots.clearSlot, Modifier.fillMaxWidth().padding(8.dp))
        // Copying error into a local val lets the branch below use it as non-null, which a smart
        // cast on a property read through state may not allow.
        val error = state.error
        // Branches are tried in order, so isSearching true with an error set still shows only the
        // spinner.
        when {
            state.isSearching -> CircularProgressIndicator(Modifier.padding(32.dp), color = ColorPalette.accent)
            error != null -> Text(error, Modifier.padding(16.dp), color = ColorPalette.Error)
            // Before any search, hasSearched is false, so empty results fall through to else and
            // show an empty list instead of this message.
            state.hasSearched && state.results.isEmpty() -> Text("No results", Modifier.padding(16.dp), color = ColorPalette.textSecondary)
            else -> LazyColumn(Modifier.fillMaxSize()) {
                val results = state.results
                // The click lambda casts the clicked item to FileItem, so every element of results
                // must be one, and opens it by id.
                val itemContent = FileListItemContent(
                    results,
                    { onOpenFile((it as FileItem).id) },
                    onOpenFolder,
                    searchState,
                    menuFile,
                    infoFile,
                    deleteTarget,
                    viewModel,
                    renameTarget,
                    moveTarget
                )
                // Indices run 0 until results.size; each item calls the renderer with its
                // LazyItemScope as receiver and its index.
                items(count = results.size, contentType = IndexedItemMapper(NullMapper, results)) { index ->
                    itemContent(this, index)
                }
            }
        }
    }
}
