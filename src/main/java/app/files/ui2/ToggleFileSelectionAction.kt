/*
 * Binds one file and the view model into a no-argument callback that toggles that file's
 * selection. false marks the id as a file rather than a folder.
 */
package app.files.ui2

import com.renririo.data.model.FileItem
import com.renririo.ui.mobile.home.MobileHomeViewModel

class ToggleFileSelectionAction(
    private val viewModel: MobileHomeViewModel,
    private val file: FileItem
) : () -> Unit {
    /**
     * Toggles the file: a long press selects it, another deselects it.
     */
    override fun invoke() = viewModel.toggleSelection(file.id, false)
}
