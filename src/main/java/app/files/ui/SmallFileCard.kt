/*
 * Shows one file as a clickable card: Coil loads the thumbnail asynchronously from the given URL,
 * crops it to 16:9 and places it over the file name. The URL is passed in rather than built from
 * the file, so the caller decides where thumbnails come from.
 */
package app.files.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import coil.compose.AsyncImage
import com.renririo.data.model.FileItem

/**
 * A file's thumbnail with its name under it. The card fills the width it is given, so a row must
 * give it one.
 */
@Composable
fun SmallFileCard(
    file: FileItem,
    thumbnailUrl: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = ColorPalette.surface),
    ) {
        Column {
            // The height follows from the width at 16:9, so a 160 dp card gets a 90 dp image
            // whatever the source size.
            AsyncImage(
                model = thumbnailUrl,
                contentDescription = file.fileName,
                modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
                contentScale = ContentScale.Crop,
            )
            // At most two lines, cut with an ellipsis, so long names keep card heights bounded.
            Text(
                file.fileName,
                modifier = Modifier.padding(8.dp),
                color = ColorPalette.textPrimary,
                style = MaterialTheme.typography.bodyMedium,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
