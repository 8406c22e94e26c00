package app.files.ui2

import androidx.compose.runtime.State
import com.renririo.data.model.FileItem
import com.renririo.ui.mobile.home.MobileHomeViewModel

class FileSelectToggle(
    private val viewModel: MobileHomeViewModel,
    private val file: FileItem,
    private val openFile: (Int) -> Unit,
    private val state: State<MobileHomeUiState>
) : () -> Unit {
    /**
     * While a selection exists, a click toggles this file in it; otherwise openFile gets its
     * id.
     */
    override fun invoke() {
        if (state.value.hasSelection) viewModel.toggleSelection(file.id, false)
        else openFile(file.id)
    }
}
