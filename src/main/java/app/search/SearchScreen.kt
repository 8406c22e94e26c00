/*
 * Shows the search route: a query bar above one of four bodies, chosen from the view model's UI
 * state. The bar sends edits, clearing and the Search key to small handler objects bound to the
 * view model. Grid cells are keyed by file id.
 */
package app.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.search.ui.ClearQueryAction
import app.search.ui.HideKeyboardAction
import app.search.ui.QueryChangedHandler
import app.search.ui.SearchBarSlots
import app.theme.ColorPalette
import com.renririo.ui.search.SearchViewModel

/**
 * The search route: the query field, then the results as a grid of file cards; a card opens the
 * file's details.
 */
@Composable
fun SearchScreen(onOpenDetails: (Int) -> Unit, onBack: () -> Unit) {
    // hiltViewModel ties the instance to the nearest ViewModelStoreOwner, so the query and results
    // outlive recomposition.
    val viewModel: SearchViewModel = hiltViewModel()
    // The State object itself also goes to FileGridItem. Reading its value here makes the whole
    // screen recompose on every state change.
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    Column(Modifier.fillMaxSize().padding(32.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        SearchQueryBar(viewModel, state.query, onBack, SearchIcons.clearIcon)
        // The first matching branch wins. A running search hides old errors and results, and
        // before the first search an empty list falls through to an empty grid.
        when {
            state.isSearching -> CircularProgressIndicator(color = ColorPalette.accent)
            state.error != null -> Text(state.error, color = ColorPalette.Error)
            state.hasSearched && state.results.isEmpty() -> Text("No results", color = ColorPalette.textSecondary)
            else -> LazyVerticalGrid(
                columns = GridCells.Adaptive(200.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // GridCells.Adaptive(200.dp) with 16 dp spacing gives a 1000 dp wide grid (1000 +
                // 16) / 216 = 4 columns of (1000 - 48) / 4 = 238 dp each.
                val results = state.results
                val gridItem = FileGridItem(results, onOpenDetails, uiState)
                // results is read once above, so key, contentType and the item content all index
                // the same list. Keys must be unique, because lazy grids reject duplicate keys.
                items(
                    results.size,
                    key = { index -> FileItemIdGetter(results[index]) },
                    contentType = IndexedNullMapper(NullContentTypeSelector, results),
                ) { index -> gridItem(this, index) }
            }
        }
    }
}

/** Back and the query field, shared by the TV and phone search screens; Clear shows once there is a query. */
@Composable
fun SearchQueryBar(
    viewModel: SearchViewModel,
    query: String,
    onBack: () -> Unit,
    clearIcon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // The Clear button exists only while the query is non-empty; passing null removes the
        // trailing slot entirely.
        IconButton(onClick = onBack, content = SearchIcons.backIcon)
        // The field shows only the query passed in, so an edit appears only after
        // QueryChangedHandler has updated the state the caller reads. The Search key goes only to
        // HideKeyboardAction, which is given a keyboard controller that can be null.
        OutlinedTextField(
            value = query,
            onValueChange = QueryChangedHandler(viewModel),
            modifier = Modifier.weight(1f),
            placeholder = SearchBarSlots.searchPlaceholderSlot,
            trailingIcon = if (query.isEmpty()) null else {
                { IconButton(onClick = ClearQueryAction(viewModel), content = clearIcon) }
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = HideKeyboardAction(LocalSoftwareKeyboardController.current)),
            singleLine = true,
        )
    }
}
