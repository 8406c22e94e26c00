/*
 * Moves one file into another folder, or to the root when targetFolderId is null, then reloads the
 * home view through refresh.
 */
package app.files.ui2

import com.renririo.data.model.FileItem
import com.renririo.ui.mobile.home.MobileHomeViewModel

suspend fun moveFileAndRefresh(
    viewModel: MobileHomeViewModel,
    file: FileItem,
    targetFolderId: Int?
) {
    // The returned result is not checked before the view is refreshed.
    viewModel.fileRepository.moveFile(file.id, targetFolderId = targetFolderId)
    viewModel.refresh()
}
