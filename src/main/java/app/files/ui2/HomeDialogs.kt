/*
 * Two dialogs for the home screen: a scrollable picker of move destinations and a one-field prompt
 * for a new folder name. Both only report the user's choice through callbacks; closing the dialog
 * after a pick is left to the caller.
 */
package app.files.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.menu.MenuItems
import com.renririo.data.model.Folder

/**
 * The move target picker: "Root Directory" (null) or one of the folders given.
 */
@Composable
fun MoveTargetDialog(folders: List<Folder>, onDismiss: () -> Unit, onPick: (Int?) -> Unit) {
    // Tapping outside and the single button in the button row both call onDismiss. A destination
    // is chosen only through the buttons in the list.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss, content = MenuItems.cancelAction) },
        title = { Text("Move to") },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // The root choice comes first and passes null as the target id. The folders follow
                // in the order they were given.
                TextButton(onClick = { onPick(null) }, content = MenuItems.rootDirectoryButton)
                folders.forEach { folder ->
                    TextButton(onClick = { onPick(folder.id) }) { Text(folder.name) }
                }
            }
        }
    )
}

/**
 * Asks for the new folder's name; Confirm hands it to onCreate.
 */
@Composable
fun NewFolderDialog(onDismiss: () -> Unit, onCreate: (String) -> Unit) {
    // The typed text survives recomposition while the dialog stays shown. It starts empty each
    // time the dialog enters composition again.
    var name by remember { mutableStateOf("") }
    // Confirm stays disabled until the name contains a non-space character. The name is trimmed
    // before onCreate, so "  Docs " arrives as "Docs".
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onCreate(name.trim()) }, enabled = name.isNotBlank(), content = MenuItems.confirmButton) },
        dismissButton = { TextButton(onClick = onDismiss, content = MenuItems.cancelButton) },
        title = { Text("New Folder") },
        text = { OutlinedTextField(name, { name = it }, label = { Text("Folder name") }, singleLine = true) }
    )
}
