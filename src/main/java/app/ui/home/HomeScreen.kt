/*
 * Builds the TV home as one vertical lazy list fed by a view model from Hilt. The header row
 * always comes first. Below it the state picks exactly one body: a spinner while loading, the
 * error text, or the two content sections. The observed State object itself is passed down, so
 * each section reads the current value while it composes. HomeSection is the shared layout for a
 * titled block with an icon above its own content.
 */
package app.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.components.TvButton
import app.theme.ColorPalette
import com.renririo.ui.home.HomeViewModel

/** The TV home and its pieces: the header, the loading content and a titled section. */
object HomeScreen {

    @Composable
    operator fun invoke(
        onOpenDetails: (Int) -> Unit,
        onOpenFolder: (Int) -> Unit,
        onSearch: () -> Unit,
        onSettings: () -> Unit,
    ) {
        // Recomposition gets back the same view model instance instead of creating a new one.
        val viewModel: HomeViewModel = hiltViewModel()
        val uiState = viewModel.uiState.collectAsState()
        // Uses 24dp around the list and between items, so the header and each body item are evenly
        // spaced.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the name all leftover width and pushes both buttons to the
                    // right end. A null name renders as empty text.
                    Text(
                        uiState.value.userName ?: "",
                        modifier = Modifier.weight(1f),
                        color = ColorPalette.textPrimary,
                        style = MaterialTheme.typography.headlineSmall,
                    )
                    TvButton("Search", onSearch)
                    TvButton("Settings", onSettings, Modifier.padding(start = 12.dp))
                }
            }
            // Copied into a local so the when branch below can smart-cast it to a non-null String.
            val error = uiState.value.error
            when {
                // Loading is checked first, so an error shows only once loading has ended. The
                // default state lands here on the first render.
                uiState.value.isLoading -> item { HomeLoading() }
                error != null -> item { Text(error, color = ColorPalette.Error) }
                else -> {
                    // Each call builds a section from the state and callback, then invokes it with
                    // this item's scope.
                    item { RecentlyAddedItem(uiState, onOpenDetails)(this) }
                    item { YourLibraryItem(uiState, onOpenFolder)(this) }
                }
            }
        }
    }

    /** Shown while the home loads. */
    @Composable
    fun HomeLoading() {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = ColorPalette.accent)
        }
    }

    /**
     * Lays out a title and subtitle beside a decorative icon that has no content description, then
     * places the caller's content 12dp below the heading.
     */
    @Composable
    fun HomeSection(
        title: String,
        subtitle: String,
        icon: ImageVector,
        content: @Composable () -> Unit,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(icon, contentDescription = null, tint = ColorPalette.accent)
                Column(Modifier.padding(start = 12.dp)) {
                    Text(title, color = ColorPalette.textPrimary, style = MaterialTheme.typography.titleLarge)
                    Text(subtitle, color = ColorPalette.textSecondary, style = MaterialTheme.typography.bodySmall)
                }
            }
            content()
        }
    }
}
