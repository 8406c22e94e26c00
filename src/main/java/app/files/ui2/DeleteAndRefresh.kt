/*
 * Two suspend helpers, called by the confirm actions, that each delete through a repository and
 * then reload. If the delete throws, refresh is not reached, so a failed delete triggers no
 * reload.
 */
package app.files.ui2

import com.renririo.data.model.FileItem
import com.renririo.data.model.Folder
import com.renririo.ui.mobile.home.MobileHomeViewModel

/**
 * Deletes the file on the server, then reloads the folder shown.
 */
suspend fun deleteFile(viewModel: MobileHomeViewModel, file: FileItem) {
    viewModel.fileRepository.deleteFile(file.id)
    viewModel.refresh()
}

/**
 * Deletes the folder on the server, then reloads the folder shown.
 */
suspend fun deleteFolder(viewModel: MobileHomeViewModel, folder: Folder) {
    viewModel.contentRepository.deleteFolder(folder.id)
    viewModel.refresh()
}
