/*
 * Works as a plain () -> Unit callback that empties the file-target state it was built with.
 */
package app.files.ui2

import androidx.compose.runtime.MutableState
import com.renririo.data.model.FileItem

class ClearFileTargetAction(
    private val fileTarget: MutableState<FileItem?>
) : () -> Unit {
    /**
     * Setting null leaves no pending file target for readers of this state.
     */
    override operator fun invoke() {
        fileTarget.value = null
    }
}
