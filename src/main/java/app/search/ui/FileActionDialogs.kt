/*
 * Three dialogs, each driven by a MutableState<FileItem?>: a dialog draws only while its state
 * holds a file and closes by setting it back to null. Rename and Move launch the change on the
 * view model's scope and close at once, without waiting for it to finish. The info dialog only
 * reads the file and the folder list.
 */
package app.search.ui

import android.text.format.Formatter
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import app.menu.MenuItems
import app.search.moveFile
import app.search.renameFile
import com.renririo.data.model.FileItem
import com.renririo.data.model.Folder
import com.renririo.ui.search.SearchViewModel
import kotlinx.coroutines.launch

/** The name dialog of a result's Rename entry; Confirm renames the file to the text typed. */
@Composable
internal fun RenameFileDialog(viewModel: SearchViewModel, renameTarget: MutableState<FileItem?>) {
    // Opening the dialog only requires assigning a file to renameTarget.
    val file = renameTarget.value ?: return
    // The state is keyed on the file id, so typed text survives recomposition, and targeting
    // another file restarts from that file's current name.
    val name = remember(file.id) { mutableStateOf(file.fileName) }
    // The launched rename outlives the dialog, because viewModelScope is not tied to this
    // composition.
    AlertDialog(
        onDismissRequest = ClearFileStateAction(renameTarget),
        confirmButton = {
            TextButton(onClick = {
                viewModel.viewModelScope.launch { viewModel.renameFile(file, name.value) }
                renameTarget.value = null
            }, content = MenuItems.confirmButton)
        },
        dismissButton = { TextButton(onClick = ClearFileStateAction(renameTarget), content = MenuItems.cancelButton) },
        title = MenuItems.rename,
        text = { OutlinedTextField(value = name.value, onValueChange = { name.value = it }, singleLine = true) }
    )
}

/** The folder picker of a result's Move entry: the root, then the folders; a tap moves the file there. */
@Composable
internal fun MoveFileDialog(viewModel: SearchViewModel, folders: List<Folder>, moveTarget: MutableState<FileItem?>) {
    val file = moveTarget.value ?: return
    // A null folderId means the root directory, as the first button passes. Each call builds a
    // separate click lambda bound to one destination.
    fun moveTo(folderId: Int?): () -> Unit = {
        viewModel.viewModelScope.launch { viewModel.moveFile(file, folderId) }
        moveTarget.value = null
    }
    // Choosing a destination is itself the confirmation, so the confirm slot is empty.
    AlertDialog(
        onDismissRequest = ClearFileStateAction(moveTarget),
        confirmButton = MenuItems.emptyContent,
        dismissButton = { TextButton(onClick = ClearFileStateAction(moveTarget), content = MenuItems.cancelAction) },
        title = MenuItems.moveAction,
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                TextButton(onClick = moveTo(null), content = MenuItems.rootDirectoryButton)
                folders.forEach { folder -> TextButton(onClick = moveTo(folder.id)) { Text(folder.name) } }
            }
        }
    )
}

/** What the result's row holds for the file: name, size, type, chat and folder. */
@Composable
internal fun FileInfoDialog(folders: List<Folder>, infoFile: MutableState<FileItem?>) {
    val file = infoFile.value ?: return
    // Example: a folderId of 5 with no folder 5 in the list shows "#5", and a null folderId shows
    // "Root Directory".
    val folderName = file.folderId?.let { id -> folders.firstOrNull { it.id == id }?.name ?: "#$id" } ?: "Root Directory"
    AlertDialog(
        onDismissRequest = ClearFileStateAction(infoFile),
        confirmButton = { TextButton(onClick = ClearFileStateAction(infoFile)) { Text("Close") } },
        title = { Text(file.fileName) },
        text = {
            Column {
                // formatFileSize follows the device's locale and unit rules; for example, 1536
                // bytes shows as roughly 1.5 kB.
                Text("Size: " + Formatter.formatFileSize(LocalContext.current, file.fileSize))
                // The type and chat lines show only for non-null values, while the size and folder
                // lines always show.
                file.mimeType?.let { Text("Type: $it") }
                file.chatTitle?.let { Text("Chat: $it") }
                Text("Folder: $folderName")
            }
        }
    )
}
