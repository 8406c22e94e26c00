/*
 * Holds ready-made composable lambdas for a search placeholder, a clear icon and delete and cancel
 * labels. They are built once in a singleton and reused rather than recreated on each call.
 */
package app.search.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.ColorPalette

internal object SearchBarSlots {
    /**
     * The placeholder and the clear icon both use the shared muted text color.
     */
    val searchPlaceholderSlot: @Composable () -> Unit = {
        Text("Search files...", color = ColorPalette.mutedText)
    }

    val clearSlot: @Composable () -> Unit = {
        Icon(Icons.Default.Clear, contentDescription = "Clear", tint = ColorPalette.mutedText)
    }

    /**
     * The RowScope receiver lets this slot and the next one be passed where row-scoped content is
     * expected, such as button content.
     */
    val deleteSlot: @Composable RowScope.() -> Unit = {
        Text("Delete", color = MaterialTheme.colorScheme.error)
    }

    val cancelSlot: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }

    val deleteFileSlot: @Composable () -> Unit = {
        Text("Delete File")
    }
}
