/*
 * Exercises AuthRepository, FileRepository, ContentRepository and SettingsRepository against a
 * MockWebServer through a Retrofit API built in setUp. Each test queues canned replies with reply
 * and calls repository methods. After each call it checks with expect the request that reached the
 * server: its method and path, Authorization header and JSON body. Requests and replies pair up in
 * order, so a test's replies must match its calls one for one. setUp clears the data store, so
 * only tests that call loggedIn have a token.
 */
package com.renririo.data

import android.app.Application
import androidx.datastore.preferences.core.edit
import app.network.AuthInterceptor
import com.google.gson.GsonBuilder
import com.renririo.data.api.TelePlayApi
import com.renririo.data.model.AppSettings
import com.renririo.data.model.Folder
import com.renririo.data.model.WatchProgress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val settings = SettingsRepository(context)
    private lateinit var auth: AuthRepository
    private lateinit var files: FileRepository
    private lateinit var content: ContentRepository

    private val file = """{"id":5,"fileName":"a.mp3","mimeType":"audio/mpeg","fileSize":2048,"chatTitle":"Music","url":"u","hasPublicLink":true}"""
    private val folder = """{"id":2,"name":"Films","parentId":1}"""

    @Before
    fun setUp() = runBlocking {
        // Cleared first so that no token or server URL carries over from an earlier test.
        context.dataStore.edit { it.clear() }
        server.start()
        // As app/di/AppComponent builds them (cases 0-4, 9, 10), on the saved server URL.
        settings.saveServerUrl(server.url("/").toString())
        // auth is passed as a lambda because the lateinit property is only assigned further down.
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor { auth }).build()
        // getServerUrl gives the saved URL without a trailing slash (see
        // settingsDefaultsAndServerUrl), so a single slash comes before api/.
        val api = Retrofit.Builder()
            .baseUrl("${settings.getServerUrl()}/api/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()))
            .build().create(TelePlayApi::class.java)
        auth = AuthRepository(context, api)
        files = FileRepository(api)
        content = ContentRepository(api)
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Queued bodies are served in order, one per request, each with status 200.
     */
    private fun reply(vararg bodies: String) = bodies.forEach { server.enqueue(MockResponse().setBody(it)) }

    /** The next request's method and path, its token header, and its JSON body. */
    private fun expect(request: String, body: String = "", token: String? = "Bearer tok") {
        // Waits up to 5 s. If no request arrived, the !! fails the test with a
        // NullPointerException.
        val r = server.takeRequest(5, TimeUnit.SECONDS)!!
        // The recorded path includes the query string, so the order of parameters and any that are
        // left out are checked too.
        assertEquals(request, "${r.method} ${r.path}")
        assertEquals(token, r.getHeader("Authorization"))
        // A request with no body reads as an empty string, which is the default.
        assertEquals(body, r.body.readUtf8())
    }

    /**
     * Writes the token straight to the data store, without a login, so expect's default header
     * Bearer tok applies.
     */
    private fun loggedIn() = runBlocking { context.dataStore.edit { it[SettingsRepository.TOKEN_KEY] = "tok" } }

    @Test
    fun loginCodeAndConfirmedStatusStoreTheSession() = runBlocking {
        // Three replies for three calls: the code, then pending, then confirmed with a token.
        reply("""{"code":"AB12","expiresAt":"2025-01-02T10:05:00"}""", """{"status":"pending"}""",
            """{"status":"confirmed","token":"tok","userName":"ann"}""")
        val code = auth.requestLoginCode().getOrThrow()
        assertEquals("AB12" to "2025-01-02T10:05:00", code.code to code.expiresAt)
        // No token is stored yet, so no Authorization header is sent.
        expect("POST /api/auth/code", token = null)
        assertEquals("pending", auth.checkLoginStatus("AB12").getOrThrow().status)
        // A pending status stores nothing.
        assertNull(auth.getToken())
        auth.checkLoginStatus("AB12").getOrThrow()
        // Takes the first status request, the pending one; both status requests share this path
        // and carry no token.
        expect("GET /api/auth/code/AB12", token = null)
        // The confirmed reply is what stores the token and user name and marks the session as
        // logged in.
        assertEquals("tok", auth.getToken())
        assertEquals("ann", auth.userName.first())
        assertTrue(auth.authState.first().isLoggedIn)
        assertEquals("ann", settings.getUserName())
    }

    @Test
    fun tokenGoesInHeadersUntilLogout() = runBlocking {
        loggedIn()
        assertEquals(mapOf("Authorization" to "Bearer tok"), auth.getAuthHeaders())
        assertTrue(auth.isLoggedIn.first())
        reply("{}")
        // expect below checks that the logout request still carried Bearer tok; after it, the
        // token is gone.
        auth.logout()
        expect("POST /api/auth/logout")
        assertFalse(auth.isLoggedIn.first())
        assertEquals(emptyMap<String, String>(), auth.getAuthHeaders())
    }

    @Test
    fun fileListsAndFileMapping() = runBlocking {
        loggedIn()
        // Five bodies for the five calls below, in order: a page with one file, an empty page, a
        // list with one file, an empty list and a single file.
        reply("""{"items":[$file],"total":1,"page":2,"pageSize":20}""", """{"items":[]}""", "[$file]", "[]", file)
        assertEquals(listOf(5), files.listFiles(3, 2, 20, "cat").getOrThrow().items.map { it.id })
        expect("GET /api/files?folderId=3&page=2&pageSize=20&query=cat")
        files.listFiles(null, 1, 50, null).getOrThrow()
        // A null folder and a null query leave their parameters out of the query string.
        expect("GET /api/files?page=1&pageSize=50")
        assertEquals(1, files.getContinueWatching().getOrThrow().size)
        expect("GET /api/files/continue-watching")
        files.getRecent(10).getOrThrow()
        expect("GET /api/files/recent?limit=10")
        val item = files.getFile(5).getOrThrow()
        expect("GET /api/files/5")
        // folderId is null because the reply has none, and isAudio is expected true for this
        // audio/mpeg file.
        assertEquals(listOf("a.mp3", "audio/mpeg", 2048L, "Music", "u", null, true, true),
            listOf(item.fileName, item.mimeType, item.fileSize, item.chatTitle, item.url, item.folderId, item.hasPublicLink, item.isAudio))
    }

    @Test
    fun fileChangesSendTheirBodies() = runBlocking {
        loggedIn()
        reply(file, file, "{}", """{"token":"pub"}""", "{}")
        files.updateFile(5, name = "b.mp3").getOrThrow()
        // Only the given name is sent; the parameters left unset do not appear in the body.
        expect("PATCH /api/files/5", """{"name":"b.mp3"}""")
        files.moveFile(5, null).getOrThrow()
        // A null target folder sends an empty JSON object.
        expect("POST /api/files/5/move", "{}")
        files.deleteFile(5).getOrThrow()
        expect("DELETE /api/files/5")
        // The link is the given base URL followed by api/public/ and the token from the reply,
        // with no doubled slash after the base's trailing one.
        assertEquals("http://h:8080/api/public/pub", files.getPublicLink("http://h:8080/", 5).getOrThrow())
        expect("POST /api/files/5/public-link")
        files.revokePublicLink(5).getOrThrow()
        expect("DELETE /api/files/5/public-link")
    }

    @Test
    fun watchProgressInSeconds() = runBlocking {
        loggedIn()
        reply("""{"fileId":5,"position":30,"completed":false}""", "{}")
        // duration is absent from the reply, so it reads as null.
        assertEquals(WatchProgress(5, 30, null, false), files.getWatchProgress(5).getOrThrow())
        expect("GET /api/progress/5")
        files.saveProgress(5, 95, 100, true).getOrThrow()
        // Position 95 and duration 100 are sent as given, with the completed flag.
        expect("POST /api/progress", """{"fileId":5,"position":95,"duration":100,"completed":true}""")
    }

    @Test
    fun foldersAndTvBrowse() = runBlocking {
        loggedIn()
        // Replies for getFolders twice, then getFolder, then getTVBrowse, in that order.
        reply("[$folder]", "[]",
            """{"folder":$folder,"subfolders":[{"id":3,"name":"Old"}],"files":[$file],"parentPath":[{"id":1,"name":"Root"}]}""",
            """{"continueWatching":[$file],"recentFiles":[],"folders":[$folder]}""")
        assertEquals(listOf(Folder(2, "Films", 1)), content.getFolders(null).getOrThrow())
        expect("GET /api/folders")
        content.getFolders(2).getOrThrow()
        // A parent id adds parentId to the query; null leaves it out.
        expect("GET /api/folders?parentId=2")
        val detail = content.getFolder(2).getOrThrow()
        expect("GET /api/folders/2")
        assertEquals(listOf("Films", "Old", "a.mp3", "Root"),
            listOf(detail.folder.name, detail.subfolders!![0].name, detail.files!![0].fileName, detail.parentPath!![0].name))
        // A subfolder with no parentId in its JSON reads as null.
        assertNull(detail.subfolders!![0].parentId)
        val tv = content.getTVBrowse().getOrThrow()
        expect("GET /api/tv/browse")
        assertEquals(listOf(1, 0, 1), listOf(tv.continueWatching.size, tv.recentFiles.size, tv.folders.size))
    }

    @Test
    fun folderChangesSendTheirBodies() = runBlocking {
        loggedIn()
        reply(folder, folder, "{}")
        assertEquals(2, content.createFolder("New", null).getOrThrow().id)
        expect("POST /api/folders", """{"name":"New"}""")
        content.moveFolder(2, null, 1).getOrThrow()
        // Only non-null arguments reach the body: the null middle one is left out and parentId is
        // 1.
        expect("POST /api/folders/2/move", """{"parentId":1}""")
        content.deleteFolder(2).getOrThrow()
        expect("DELETE /api/folders/2")
    }

    @Test
    fun nonSuccessReplyAndUnreachableServerAreFailures() = runBlocking {
        loggedIn()
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"error":"No such file"}"""))
        // A non-2xx reply becomes a failure whose message joins the status code with the error
        // field of its JSON body.
        assertEquals("HTTP 404: No such file", files.getFile(9).exceptionOrNull()?.message)
        // With the server gone, the next call cannot connect, and the failure's message says so.
        server.shutdown()
        val failure = content.getFolders(null).exceptionOrNull()
        // The actual message is passed as the assertion's message, so it shows if the check fails.
        assertTrue(failure?.message, failure?.message!!.startsWith("Cannot reach the server"))
    }

    @Test
    fun settingsDefaultsAndServerUrl() = runBlocking {
        context.dataStore.edit { it.clear() }
        // With nothing stored, each setting falls back to its default.
        assertEquals(AppSettings("http://127.0.0.1:8080", true, "auto"), settings.appSettings.first())
        assertEquals(listOf(true, "auto"), listOf(settings.autoPlayNext.first(), settings.preferredQuality.first()))
        // Surrounding spaces and trailing slashes are removed, so the stored URL ends at port
        // 9000.
        settings.saveServerUrl(" http://127.0.0.1:9000// ")
        // A blank URL is not saved, and the one stored before it stays.
        settings.saveServerUrl("  ")
        assertEquals("http://127.0.0.1:9000", settings.getServerUrl())
        // autoPlayNext follows the stored key directly.
        context.dataStore.edit { it[SettingsRepository.AUTO_PLAY_NEXT_KEY] = false }
        assertFalse(settings.autoPlayNext.first())
    }
}
