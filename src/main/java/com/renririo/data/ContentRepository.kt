/*
 * Folder operations for the UI, each forwarding to one TelePlayApi call through apiCall, so every
 * outcome comes back as a Result rather than a raw Response. Create and move share the
 * FolderUpdate body, whose null fields the server reads as the root or as unchanged.
 */
package com.renririo.data

import com.renririo.data.api.TelePlayApi
import com.renririo.data.model.Folder
import com.renririo.data.model.FolderDetail
import com.renririo.data.model.FolderUpdate
import com.renririo.data.model.TvBrowseResponse

class ContentRepository(private val api: TelePlayApi) {

    /** A null parentId gives the root's folders. */
    suspend fun getFolders(parentId: Int?): Result<List<Folder>> = apiCall { api.getFolders(parentId) }

    suspend fun getFolder(id: Int): Result<FolderDetail> = apiCall { api.getFolder(id) }

    /** A null name keeps the name; a null parentId moves the folder to the root. */
    suspend fun moveFolder(id: Int, name: String?, parentId: Int?): Result<Folder> =
        apiCall { api.moveFolder(id, FolderUpdate(name, parentId)) }

    /**
     * The name is required here, unlike on a move; a null parentId creates the folder at the root.
     */
    suspend fun createFolder(name: String, parentId: Int?): Result<Folder> =
        apiCall { api.createFolder(FolderUpdate(name, parentId)) }

    suspend fun deleteFolder(id: Int): Result<Unit> = apiCall { api.deleteFolder(id) }

    suspend fun getTVBrowse(): Result<TvBrowseResponse> = apiCall { api.getTVBrowse() }
}
