/*
 * Retrofit interface in which each suspend method is one HTTP request under the base URL. Methods
 * return Response, so callers see the status and error body of a non-2xx reply instead of an
 * exception. Nullable @Query arguments such as folderId or parentId are left out of the URL when
 * null, which is how the root and "every file" are requested. Request bodies are the request
 * models, serialized as JSON.
 */
package com.renririo.data.api

import com.renririo.data.model.FileItem
import com.renririo.data.model.FileListResponse
import com.renririo.data.model.FileUpdate
import com.renririo.data.model.Folder
import com.renririo.data.model.FolderDetail
import com.renririo.data.model.FolderUpdate
import com.renririo.data.model.LoginCodeResponse
import com.renririo.data.model.LoginStatus
import com.renririo.data.model.PublicLink
import com.renririo.data.model.TvBrowseResponse
import com.renririo.data.model.WatchProgress
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/*
 * The server's API. Every path is relative to "<serverUrl>/api/". Bodies are JSON; a field that is
 * null is left out. Every call except auth/code* and auth/bot needs "Authorization: Bearer <token>"
 * (or ?token=<token>); a failure is a non-2xx reply with {"error": "<message>"}.
 *
 * Shapes:
 *   FileItem   {"id", "fileName", "mimeType", "fileSize", "chatTitle", "url", "folderId"|absent, "hasPublicLink"}
 *   Folder     {"id", "name", "parentId"|absent}
 *
 * Login (no token):
 *   POST   auth/code                 -> {"code", "expiresAt": "yyyy-MM-dd'T'HH:mm:ss"}  (valid 5 minutes)
 *   GET    auth/code/{code}          -> {"status": "pending"|"confirmed"|"expired", "token", "userName"}
 *   GET    auth/bot                  -> {"botName"}  (read from a typed server URL before saving it)
 *   POST   auth/confirm {"code", "userName"} -> {"userName"}  (the bot's side: it confirms a code)
 * Session:
 *   POST   auth/logout               -> {}  (the token stops working)
 * Files:
 *   GET    files?folderId=&page=&pageSize=&query=  -> {"items": [FileItem], "total", "page", "pageSize"}
 *          (no folderId: every file; query: name contains, ignoring case; page from 1)
 *   GET    files/continue-watching   -> [FileItem]  (started, not completed; last watched first)
 *   GET    files/recent?limit=       -> [FileItem]  (newest first)
 *   GET    files/{id}                -> FileItem
 *   PATCH  files/{id} {"name", "folderId"}  -> FileItem  (absent field: unchanged)
 *   POST   files/{id}/move {"folderId"}     -> FileItem  (absent folderId: the root)
 *   DELETE files/{id}                -> {}
 *   POST   files/{id}/public-link    -> {"token"}  (the link is <serverUrl>/api/public/{token})
 *   DELETE files/{id}/public-link    -> {}
 * Progress (seconds):
 *   GET    progress/{fileId}         -> {"fileId", "position", "duration"|absent, "completed"}  (0 when never watched)
 *   POST   progress {"fileId", "position", "duration", "completed"} -> {}
 * Folders:
 *   GET    folders?parentId=         -> [Folder]  (no parentId: the root's folders)
 *   GET    folders/{id}              -> {"folder", "subfolders": [Folder], "files": [FileItem], "parentPath": [Folder]}
 *   POST   folders {"name", "parentId"}        -> Folder
 *   POST   folders/{id}/move {"name", "parentId"} -> Folder  (absent parentId: the root; absent name: unchanged)
 *   DELETE folders/{id}              -> {}  (with its contents)
 *   GET    tv/browse                 -> {"continueWatching": [FileItem], "recentFiles": [FileItem], "folders": [Folder]}
 * Built by the app as URLs rather than called here:
 *   GET    stream/{id}               the file's bytes; honours Range; ?download=1 adds Content-Disposition: attachment
 *   GET    stream/{id}/thumbnail     an image: an image file's own bytes, else a generated PNG
 *   GET    public/{token}            the file's bytes without a token, until the link is revoked
 */
interface TelePlayApi {
    /**
     * Needs no token. The returned code is then polled with getLoginStatus until it is confirmed
     * or expired.
     */
    @POST("auth/code")
    suspend fun requestLoginCode(): Response<LoginCodeResponse>

    /**
     * Once status is "confirmed", the reply carries the token and user name to store; while it is
     * "pending", both are null.
     */
    @GET("auth/code/{code}")
    suspend fun getLoginStatus(@Path("code") code: String): Response<LoginStatus>

    /**
     * Response<Unit> because the reply body is ignored; after a success, the stored token no
     * longer works on the server.
     */
    @POST("auth/logout")
    suspend fun logout(): Response<Unit>

    /**
     * page counts from 1. With a null folderId the listing spans all folders, which is how search
     * uses it with query set.
     */
    @GET("files")
    suspend fun listFiles(
        @Query("folderId") folderId: Int?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("query") query: String?,
    ): Response<FileListResponse>

    /**
     * Ordered with the last watched first, so index 0 is the file to resume.
     */
    @GET("files/continue-watching")
    suspend fun getContinueWatching(): Response<List<FileItem>>

    @GET("files/recent")
    suspend fun getRecent(@Query("limit") limit: Int): Response<List<FileItem>>

    @GET("files/{id}")
    suspend fun getFile(@Path("id") id: Int): Response<FileItem>

    /**
     * PATCH with FileUpdate: a null field is left out and so keeps its value, whereas the same
     * body on moveFile means the root.
     */
    @PATCH("files/{id}")
    suspend fun updateFile(@Path("id") id: Int, @Body body: FileUpdate): Response<FileItem>

    @POST("files/{id}/move")
    suspend fun moveFile(@Path("id") id: Int, @Body body: FileUpdate): Response<FileItem>

    @DELETE("files/{id}")
    suspend fun deleteFile(@Path("id") id: Int): Response<Unit>

    /**
     * Returns only the token; FileRepository.getPublicLink builds the full address.
     */
    @POST("files/{id}/public-link")
    suspend fun createPublicLink(@Path("id") id: Int): Response<PublicLink>

    @DELETE("files/{id}/public-link")
    suspend fun revokePublicLink(@Path("id") id: Int): Response<Unit>

    @GET("progress/{fileId}")
    suspend fun getWatchProgress(@Path("fileId") fileId: Int): Response<WatchProgress>

    @POST("progress")
    suspend fun saveProgress(@Body progress: WatchProgress): Response<Unit>

    @GET("folders")
    suspend fun getFolders(@Query("parentId") parentId: Int?): Response<List<Folder>>

    @GET("folders/{id}")
    suspend fun getFolder(@Path("id") id: Int): Response<FolderDetail>

    @POST("folders")
    suspend fun createFolder(@Body body: FolderUpdate): Response<Folder>

    /**
     * Also renames: a FolderUpdate with a new name and the current parentId renames in place,
     * since a null parentId would move the folder to the root.
     */
    @POST("folders/{id}/move")
    suspend fun moveFolder(@Path("id") id: Int, @Body body: FolderUpdate): Response<Folder>

    /**
     * Removes the subfolders and files along with the folder; there is no separate step to empty
     * it first.
     */
    @DELETE("folders/{id}")
    suspend fun deleteFolder(@Path("id") id: Int): Response<Unit>

    /**
     * One request for all the TV home rows, in place of separate continue-watching, recent and
     * folder calls.
     */
    @GET("tv/browse")
    suspend fun getTVBrowse(): Response<TvBrowseResponse>
}
