/*
 * Folder page: a back button and the folder name, then a spinner, the error text, or an adaptive
 * grid of subfolders followed by files. State comes from a Hilt FolderViewModel and is collected
 * here. The screen only reports taps, leaving navigation to the three callbacks.
 */
package daldetec

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.files.ui.SmallFileCard
import app.theme.ColorPalette
import com.renririo.ui.browse.FolderViewModel

/** A folder's subfolders, then its files; subfolders open folders, files open details. */
@Composable
fun FolderScreen(
    onOpenDetails: (Int) -> Unit,
    onOpenFolder: (Int) -> Unit,
    onBack: () -> Unit,
) {
    val viewModel: FolderViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = ColorPalette.textPrimary)
            }
            // Blank until the detail arrives, since folder stays null while loading and after a
            // failure with no earlier success.
            Text(state.folder?.name ?: "", color = ColorPalette.textPrimary, style = MaterialTheme.typography.headlineSmall)
        }
        // Copied to a local so that the smart cast to String works inside when; the delegated
        // state cannot be smart cast.
        val error = state.error
        // Loading is checked first, then the error; the grid shows only when neither holds.
        when {
            state.isLoading -> CircularProgressIndicator(color = ColorPalette.accent)
            error != null -> Text(error, color = ColorPalette.Error)
            else -> LazyVerticalGrid(
                columns = GridCells.Adaptive(180.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Subfolders take the first grid cells and files follow. Each cell is at least
                // 180dp wide, with as many per row as fit.
                items(state.subfolders.size, itemContent = FolderGridItem(state.subfolders) { onOpenFolder(it.id) })
                items(state.files.size) { index ->
                    val file = state.files[index]
                    SmallFileCard(file, "${state.serverUrl}/api/stream/${file.id}/thumbnail", { onOpenDetails(file.id) })
                }
            }
        }
    }
}
