package app.files.ui2

import com.renririo.data.model.FileItem
import com.renririo.ui.mobile.home.MobileHomeViewModel

private class FileDeselectAction(
    private val viewModel: MobileHomeViewModel,
    private val file: FileItem
) : () -> Unit {
    /**
     * Always deselects; it never adds the file to the selection.
     */
    override fun invoke() = viewModel.toggleSelection(file.id, false)
}
