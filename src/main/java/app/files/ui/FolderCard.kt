/*
 * Renders one folder as a clickable Material 3 card. A 48 dp folder icon tinted with the accent
 * colour sits above the folder name, centred in a column padded by 16 dp. The caller's modifier
 * sets the card's size; FolderRow fixes its width at 160 dp.
 */
package app.files.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import com.renririo.data.model.Folder

/** A folder's icon with its name under it. */
@Composable
fun FolderCard(folder: Folder, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Card(
        onClick = onClick,
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = ColorPalette.surfaceVariant),
    ) {
        // Filling the card's width lets the horizontal centring use the whole card.
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // No content description, so accessibility services skip the icon and read the name
            // below.
            Icon(Icons.Filled.Folder, contentDescription = null, modifier = Modifier.size(48.dp), tint = ColorPalette.accent)
            // Kept to one line: a long name ends in an ellipsis instead of making the card taller.
            Text(
                folder.name,
                color = ColorPalette.textPrimary,
                style = MaterialTheme.typography.bodyMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
