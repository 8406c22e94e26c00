/*
 * Each call stores the given file in target, replacing any file held before.
 */
package app.files.ui2

import androidx.compose.runtime.MutableState
import com.renririo.data.model.FileItem

class FileSetter(
    private val target: MutableState<FileItem?>
) : (FileItem) -> Unit {
    override fun invoke(file: FileItem) {
        target.value = file
    }
}
