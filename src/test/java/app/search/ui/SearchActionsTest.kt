/*
 * Exercises the file actions on the phone search results of MobileMainActivity against a
 * MockWebServer. openMenu installs a dispatcher, starts the server, stores credentials, launches
 * the activity by hand, searches "clip" and optionally opens the row's menu. Each request is
 * logged as "METHOD path body". reply maps method plus path to JSON and flips linked when public
 * links are created or revoked, so later file fetches reflect that state. Tests check the UI and
 * the request log, and stop closes the activity and server after each test.
 */
package app.search.ui

import android.app.Application
import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.renririo.data.SettingsRepository
import com.renririo.data.dataStore
import com.renririo.ui.mobile.MobileMainActivity
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The file actions of the phone search's result list, against a MockWebServer. */
// No size qualifier: with one, a text field in a dialog never idles (robolectric/robolectric#8460).
@RunWith(RobolectricTestRunner::class)
class SearchActionsTest {

    /**
     * An empty rule attaches to whatever activity openMenu launches once the server and settings
     * are ready.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val server = MockWebServer()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Written from the server's threads and read during waits, hence a concurrent list.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Nullable so stop can run even if a test failed before launching.
     */
    private var scenario: ActivityScenario<MobileMainActivity>? = null
    /**
     * Changed inside reply on the server thread and read when building later file JSON.
     */
    @Volatile private var linked = false
    private val base get() = server.url("/").toString().trimEnd('/')

    /**
     * hasPublicLink is read at reply time, so the menu can offer Copy or Revoke depending on
     * earlier link calls.
     */
    private fun file(name: String = "clip.mp4", folderId: Int = 1) =
        """{"id":10,"fileName":"$name","mimeType":"video/mp4","fileSize":1000,"chatTitle":"c","url":"u","folderId":$folderId,"hasPublicLink":$linked}"""

    /**
     * Keys look like "GET /api/files/10". The search path carries a query string and is matched
     * separately by prefix, and any other path yields null, which becomes a 404.
     */
    private fun reply(r: RecordedRequest): String? = when ("${r.method} ${r.path}") {
        "GET /api/folders" -> """[{"id":1,"name":"Movies","parentId":null},{"id":2,"name":"Series","parentId":null}]"""
        "GET /api/folders/2" -> """{"folder":{"id":2,"name":"Series"},"subfolders":[],"files":[],"parentPath":[]}"""
        "GET /api/files/10" -> file()
        "PATCH /api/files/10" -> file("new.mp4")
        "POST /api/files/10/move" -> file(folderId = 2)
        "DELETE /api/files/10" -> "{}"
        "POST /api/files/10/public-link" -> { linked = true; """{"token":"pub"}""" }
        "DELETE /api/files/10/public-link" -> { linked = false; "{}" }
        else -> if (r.path!!.startsWith("/api/files?") && "query=clip" in r.path!!) """{"items":[${file()}]}""" else null
    }

    /** Logged in, on the search screen with clip.mp4 listed, and its menu open when asked. */
    private fun openMenu(open: Boolean = true) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // trim drops the trailing space left by an empty body: "GET /api/folders/2 "
                // becomes "GET /api/folders/2", which is what waitForRequest compares against.
                requests += "${request.method} ${request.path} ${request.body.readUtf8()}".trim()
                return reply(request)?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
            }
        }
        // The dispatcher is installed before start so no request meets the default queue.
        server.start()
        runBlocking {
            context.dataStore.edit {
                it[SettingsRepository.TOKEN_KEY] = "tok"
                it[SettingsRepository.SERVER_URL_KEY] = base
            }
        }
        // Launched only after the token and URL are stored, so the app's first requests reach this
        // server.
        scenario = ActivityScenario.launch(MobileMainActivity::class.java)
        waitUntil { rule.onAllNodesWithContentDescription("Search").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Search").performClick()
        waitUntil { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        // The typed "clip" produces a files request with query=clip, the only search reply gives.
        rule.onNode(hasSetTextAction()).performTextInput("clip")
        waitUntil { rule.onAllNodesWithText("clip.mp4").fetchSemanticsNodes().isNotEmpty() }
        // "Options" opens the menu of the single result row.
        if (open) rule.onNodeWithContentDescription("Options").performClick()
    }

    @After
    fun stop() {
        // Closes the activity before shutting the server down.
        scenario?.close()
        server.shutdown()
    }

    /**
     * Each poll advances the main looper by 200 ms, for up to 10 s of real time.
     */
    private fun waitUntil(condition: () -> Boolean) = rule.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        condition()
    }

    private fun waitFor(text: String) = waitUntil { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Exact match against the logged "METHOD path body" strings.
     */
    private fun waitForRequest(request: String) = waitUntil { request in requests }

    /**
     * Text of the first clipboard item, or null when nothing has been copied.
     */
    private fun clip() = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()

    @Test
    fun renameSendsTheNameAndRenamesTheRow() {
        openMenu()
        rule.onNodeWithText("Rename").performClick()
        // The rename field is found as the text field prefilled with the current name.
        rule.onNode(hasSetTextAction() and hasText("clip.mp4")).performTextReplacement("new.mp4")
        rule.onNodeWithText("Confirm").performClick()
        waitFor("new.mp4")
        // The PATCH body carries the new name as JSON.
        assertTrue("PATCH /api/files/10 {\"name\":\"new.mp4\"}" in requests)
        rule.onNodeWithText("clip.mp4").assertDoesNotExist()
    }

    @Test
    fun moveSendsTheFolderAndGoToFolderLocationFollows() {
        openMenu()
        rule.onNodeWithText("Move").performClick()
        // "Root Directory" shows that the folder picker has loaded.
        waitFor("Root Directory")
        // Series has id 2, which must appear as folderId in the move body.
        rule.onNodeWithText("Series").performClick()
        waitForRequest("POST /api/files/10/move {\"folderId\":2}")
        rule.onNodeWithContentDescription("Options").performClick()
        rule.onNodeWithText("Go to Folder Location").performClick()
        // After the move, the file reports folderId 2, so going to its folder fetches folder 2.
        waitForRequest("GET /api/folders/2")
    }

    @Test
    fun deleteAfterConfirmingRemovesTheRow() {
        openMenu()
        // The first "Delete" is the menu item and the second is the confirm button in the "Delete
        // File" dialog.
        rule.onNodeWithText("Delete").performClick()
        waitFor("Delete File")
        rule.onNodeWithText("Delete").performClick()
        waitUntil { rule.onAllNodesWithText("clip.mp4").fetchSemanticsNodes().isEmpty() }
        assertTrue("DELETE /api/files/10" in requests)
    }

    @Test
    fun copyPublicLinkThenRevokeIt() {
        openMenu()
        rule.onNodeWithText("Copy Public Link").performClick()
        // The copied link is the base URL plus /api/public/ and the token "pub" from the POST.
        waitUntil { clip() == "$base/api/public/pub" }
        rule.onNodeWithContentDescription("Options").performClick()
        // linked is now true, so the refreshed row offers Revoke instead of Copy.
        waitFor("Revoke Public Link")
        rule.onNodeWithText("Revoke Public Link").performClick()
        waitForRequest("DELETE /api/files/10/public-link")
        rule.onNodeWithContentDescription("Options").performClick()
        // After revoking, linked is false again and Copy returns.
        waitFor("Copy Public Link")
    }

    @Test
    fun copyDownloadLinkPutsThePublicLinkOnTheClipboard() {
        openMenu()
        rule.onNodeWithText("Copy Download Link").performClick()
        // The download link copied is the same public link.
        waitUntil { clip() == "$base/api/public/pub" }
    }

    @Test
    fun downloadEnqueuesTheStream() {
        openMenu()
        rule.onNodeWithText("Download").performClick()
        val dm = shadowOf(context.getSystemService(DownloadManager::class.java))
        waitUntil { dm.requestCount == 1 }
        // The download targets the authenticated stream path, not the public link.
        assertTrue(shadowOf(dm.getRequest(0)).uri.toString().startsWith("$base/api/stream/10"))
    }

    @Test
    fun externalPlayerStartsAViewIntentOnThePublicLink() {
        openMenu()
        rule.onNodeWithText("Open in External Player").performClick()
        var started: Intent? = null
        // Polls until an activity start is recorded, keeping the intent for the checks below.
        waitUntil { started = shadowOf(context).nextStartedActivity; started != null }
        assertEquals(Intent.ACTION_VIEW, started!!.action)
        assertEquals("$base/api/public/pub", started!!.dataString)
    }

    @Test
    fun longPressShowsTheInfo() {
        openMenu(open = false)
        rule.onNodeWithText("clip.mp4").performTouchInput { longClick() }
        // folderId 1 is resolved against /api/folders, which names it Movies.
        waitFor("Folder: Movies")
        rule.onNodeWithText("Type: video/mp4").assertExists()
    }
}
