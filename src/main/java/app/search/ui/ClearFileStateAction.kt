/*
 * Dismiss, Cancel and Close in the search dialogs all use this action, and those dialogs draw
 * nothing while their state is null.
 */
package app.search.ui

import androidx.compose.runtime.MutableState
import com.renririo.data.model.FileItem

internal class ClearFileStateAction(val fileState: MutableState<FileItem?>) : (() -> Unit) {
    override fun invoke() {
        // Resetting to null dismisses anything keyed on the current selection.
        fileState.value = null
    }
}
