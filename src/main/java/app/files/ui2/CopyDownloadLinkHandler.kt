/*
 * Turns a file into a coroutine in the view model's scope that runs CopyDownloadLinkJob, so UI
 * code can pass it as a plain (FileItem) -> Unit.
 */
package app.files.ui2

import androidx.lifecycle.viewModelScope
import com.renririo.data.model.FileItem
import com.renririo.ui.mobile.home.MobileHomeViewModel
import kotlinx.coroutines.launch

class CopyDownloadLinkHandler(private val vm: MobileHomeViewModel) : (FileItem) -> Unit {
    /**
     * Returns at once; the copy runs in the view model scope and is cancelled with it.
     */
    override fun invoke(file: FileItem) {
        vm.viewModelScope.launch { CopyDownloadLinkJob(vm, file)() }
    }
}
