/*
 * File, watch-progress and public-link operations, each forwarding to one TelePlayApi call through
 * apiCall, so failures arrive as a failed Result. Only getPublicLink does work of its own, turning
 * the server's token into a full URL. Every other method returns the server's reply unchanged.
 */
package com.renririo.data

import com.renririo.data.api.TelePlayApi
import com.renririo.data.model.FileItem
import com.renririo.data.model.FileListResponse
import com.renririo.data.model.FileUpdate
import com.renririo.data.model.WatchProgress

class FileRepository(private val api: TelePlayApi) {

    /** A null folderId lists every file; query filters by name. Pages count from 1. */
    suspend fun listFiles(folderId: Int?, page: Int, pageSize: Int, query: String?): Result<FileListResponse> =
        apiCall { api.listFiles(folderId, page, pageSize, query) }

    suspend fun getContinueWatching(): Result<List<FileItem>> = apiCall { api.getContinueWatching() }

    suspend fun getRecent(limit: Int): Result<List<FileItem>> = apiCall { api.getRecent(limit) }

    suspend fun getFile(id: Int): Result<FileItem> = apiCall { api.getFile(id) }

    /** Position and duration are in seconds. */
    suspend fun getWatchProgress(id: Int): Result<WatchProgress?> = apiCall { api.getWatchProgress(id) }

    /**
     * Sends one WatchProgress body in whole seconds; a null duration is left out of the JSON while
     * the length is still unknown.
     */
    suspend fun saveProgress(fileId: Int, position: Int, duration: Int?, completed: Boolean): Result<Unit> =
        apiCall { api.saveProgress(WatchProgress(fileId, position, duration, completed)) }

    /** A null name or folderId leaves it unchanged; moving to the root is moveFile's job. */
    suspend fun updateFile(id: Int, name: String? = null, folderId: Int? = null): Result<FileItem> =
        apiCall { api.updateFile(id, FileUpdate(name = name, folderId = folderId)) }

    /** A null target is the root. */
    suspend fun moveFile(id: Int, targetFolderId: Int?): Result<FileItem> =
        apiCall { api.moveFile(id, FileUpdate(folderId = targetFolderId)) }

    suspend fun deleteFile(id: Int): Result<Unit> = apiCall { api.deleteFile(id) }

    /** The absolute public link, which streams without a token until revoked. */
    suspend fun getPublicLink(serverUrl: String, id: Int): Result<String> =
        apiCall { api.createPublicLink(id) }.map { "${serverUrl.trimEnd('/')}/api/public/${it.token}" }

    suspend fun revokePublicLink(id: Int): Result<Unit> = apiCall { api.revokePublicLink(id) }
}
