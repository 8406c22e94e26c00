/*
 * Places one folder under targetParentId, where null means the root, then reloads the home view
 * through refresh.
 */
package app.files.ui2

import com.renririo.data.model.Folder
import com.renririo.ui.mobile.home.MobileHomeViewModel

suspend fun moveFolderAndRefresh(
    viewModel: MobileHomeViewModel,
    folder: Folder,
    targetParentId: Int?
) {
    // The returned result is not checked before the view is refreshed.
    viewModel.contentRepository.moveFolder(folder.id, null, targetParentId)
    viewModel.refresh()
}
