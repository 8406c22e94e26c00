/*
 * Wraps a MutableState as a file callback; each call overwrites whatever file the state held.
 */
package app.files.ui2

import androidx.compose.runtime.MutableState
import com.renririo.data.model.FileItem

class FileSelectHandler(
    private val fileTarget: MutableState<FileItem?>
) : (FileItem) -> Unit {
    override operator fun invoke(file: FileItem) {
        fileTarget.value = file
    }
}
