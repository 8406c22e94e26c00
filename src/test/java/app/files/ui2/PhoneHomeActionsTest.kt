/*
 * Exercises the phone home screen's item actions end to end. MobileMainActivity is launched logged
 * in against a MockWebServer whose reply function keeps a mutable root of folders and files, so
 * deletes and moves really take items out of later listings. Each test acts through options menus,
 * long-press selection and dialogs, waiting by idling the Robolectric main looper. It then checks
 * the screen and, in order, the non-GET requests the app sent. Clipboard, DownloadManager and
 * started activities are read back through the platform services and their shadows.
 */
package app.files.ui2

import android.app.Application
import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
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
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The phone home's actions through MobileMainActivity against a MockWebServer that keeps the root. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1200dp")
class PhoneHomeActionsTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private val server = MockWebServer()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var url: String
    /** The root: folders Movies (1) and Shows (3), files root.mp4 (12) and other.mp4 (13). */
    private val folders = CopyOnWriteArrayList(listOf(1 to "Movies", 3 to "Shows"))
    private val files = CopyOnWriteArrayList(listOf(12 to "root.mp4", 13 to "other.mp4"))
    /** The requests other than GETs, as "METHOD path body". */
    private val sent = CopyOnWriteArrayList<String>()

    /**
     * Returns a JSON body, or null for a 404. Order matters: fixed auth and list paths come first,
     * and public-link comes before the GET-by-id branch, since "/api/files/12/public-link" also
     * yields id 12.
     */
    private fun reply(method: String, path: String): String? {
        // "/api/folders/3/move" gives id 3; "/api/files?..." has no slash and digits after
        // "files", so id is null.
        val id = Regex("/api/(files|folders)/(\\d+)").find(path)?.groupValues?.get(2)?.toInt()
        return when {
            // The code stays pending forever, so after logout the login screen keeps showing
            // ABC123.
            path == "/api/auth/code" -> """{"code":"ABC123","expiresAt":"2030-01-01T00:00:00"}"""
            path.startsWith("/api/auth/code/") -> """{"status":"pending"}"""
            path == "/api/auth/bot" -> """{"botName":"TestBot"}"""
            // Creating a folder always adds Docs with id 4, whatever name was sent; the name is
            // checked in the recorded body instead.
            path == "/api/folders" && method == "POST" -> { folders += 4 to "Docs"; """{"id":4,"name":"Docs"}""" }
            path == "/api/folders" -> folders.joinToString(",", "[", "]") { """{"id":${it.first},"name":"${it.second}"}""" }
            // Every file listing returns the root's files, whatever the query says.
            path.startsWith("/api/files?") -> files.joinToString(",", """{"items":[""", "]}") {
                """{"id":${it.first},"fileName":"${it.second}","mimeType":"video/mp4","fileSize":1000,"chatTitle":"c","url":"u"}"""
            }
            path.startsWith("/api/files/continue-watching") || path.startsWith("/api/files/recent") -> "[]"
            path.endsWith("/public-link") -> """{"token":"pub$id"}"""
            // Opening any folder returns it empty, so entering Movies shows "No files here".
            id != null && method == "GET" -> """{"folder":{"id":$id,"name":"x"},"subfolders":[],"files":[],"parentPath":[]}"""
            // A delete or a move takes the item out of the root.
            id != null -> { folders.removeIf { it.first == id }; files.removeIf { it.first == id }; """{"id":$id,"name":"x","fileName":"x"}""" }
            // Any other POST without an id, such as logout, gets an empty object.
            method == "POST" -> "{}"
            else -> null
        }
    }

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Only non-GETs are recorded, trimmed so a bodiless DELETE reads "DELETE
                // /api/files/12" with no trailing space. readUtf8 consumes the body, and reply
                // needs only the method and path.
                if (request.method != "GET") sent += "${request.method} ${request.path} ${request.body.readUtf8()}".trim()
                return reply(request.method!!, request.path!!)?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // The base has no trailing slash; expected links are built from it, e.g. url +
        // "/api/public/pub12".
        url = server.url("/").toString().trimEnd('/')
        runBlocking {
            app.dataStore.edit {
                it[SettingsRepository.TOKEN_KEY] = "tok"
                it[SettingsRepository.SERVER_URL_KEY] = url
            }
        }
        // The scenario is not kept: tests reach the app only through the compose rule and the
        // application's shadow.
        ActivityScenario.launch(MobileMainActivity::class.java)
        // Every test starts with the root listed, so root.mp4 is on screen before any action.
        waitFor("root.mp4")
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Waits until text appears or, with gone = true, until no node shows it; matching is exact,
     * unlike DownloadsTest's substring waits.
     */
    private fun waitFor(text: String, gone: Boolean = false) = waitUntil { rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() == gone }

    private fun waitUntil(done: () -> Boolean) = rule.waitUntil(10_000) {
        // Each poll advances the paused main looper 100 ms so posted work runs before the
        // condition is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    private fun options(name: String, action: String) {
        // Takes the Options icon under the node carrying the item's name, so each row opens its
        // own menu, then picks the entry by its text.
        rule.onNode(hasContentDescription("Options") and hasAnyAncestor(hasText(name))).performClick()
        rule.onNodeWithText(action).performClick()
    }

    /**
     * Clickable nodes inside a dialog only, which separates the confirm from the same word
     * elsewhere: "Delete" in the menu, or "Movies" as a row rather than a move target.
     */
    private fun inDialog(text: String) = rule.onNode(hasText(text) and hasClickAction() and hasAnyAncestor(isDialog())).performClick()

    private fun longPress(text: String) = rule.onNodeWithText(text).performTouchInput { longClick() }

    @Test
    fun longPressSelectsTapTogglesAndClearResets() {
        // A long press starts selection with one item; afterwards plain taps toggle items instead
        // of opening them.
        longPress("root.mp4")
        waitFor("1 selected")
        rule.onNodeWithText("Movies").performClick()
        waitFor("2 selected")
        rule.onNodeWithText("root.mp4").performClick()
        waitFor("1 selected")
        rule.onNodeWithContentDescription("Clear selection").performClick()
        waitFor("1 selected", gone = true)
        // With the selection cleared, a tap opens Movies again, which the server returns empty.
        rule.onNodeWithText("Movies").performClick()
        waitFor("No files here")
    }

    @Test
    fun copyDownloadLinkCopiesThePublicLink() {
        options("root.mp4", "Copy Download Link")
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        waitUntil { clipboard.hasPrimaryClip() }
        val clip = clipboard.primaryClip!!.getItemAt(0).text
        // The link is the server base plus the token "pub12" that the public-link reply gave for
        // file 12.
        assertEquals("$url/api/public/pub12", clip)
    }

    @Test
    fun downloadQueuesTheStreamWithTheToken() {
        options("root.mp4", "Download")
        // The app's own DownloadManager; the request checked is the last one queued.
        val manager = shadowOf(app.getSystemService(DownloadManager::class.java)!!)
        waitUntil { manager.requestCount > 0 }
        val request = shadowOf(manager.getRequest(manager.requestCount - 1L))
        assertEquals("$url/api/stream/12?download=1", request.uri.toString())
        assertEquals("Bearer tok", request.requestHeaders.single { it.first == "Authorization" }.second)
    }

    @Test
    fun shareSendsThePublicLink() {
        options("root.mp4", "Share")
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // The activity was started through the application, so it is read from the application's
        // shadow, with the SEND intent wrapped in EXTRA_INTENT.
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("$url/api/public/pub12", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun deleteFileAfterConfirming() {
        options("root.mp4", "Delete")
        inDialog("Delete")
        waitFor("root.mp4", gone = true)
        // Exactly one non-GET: the delete is sent only after the dialog's Delete.
        assertEquals(listOf("DELETE /api/files/12"), sent)
    }

    @Test
    fun moveFileToAFolder() {
        options("root.mp4", "Move")
        inDialog("Movies")
        waitFor("root.mp4", gone = true)
        // A file move sends folderId; the folder move below sends parentId.
        assertEquals(listOf("POST /api/files/12/move {\"folderId\":1}"), sent)
    }

    @Test
    fun deleteFolderAfterConfirming() {
        options("Shows", "Delete")
        inDialog("Delete")
        waitFor("Shows", gone = true)
        assertEquals(listOf("DELETE /api/folders/3"), sent)
    }

    @Test
    fun moveFolderIntoAnother() {
        options("Shows", "Move")
        inDialog("Movies")
        waitFor("Shows", gone = true)
        assertEquals(listOf("POST /api/folders/3/move {\"parentId\":1}"), sent)
    }

    @Test
    fun moveSelectedMovesFoldersThenFiles() {
        longPress("other.mp4")
        rule.onNodeWithText("Shows").performClick()
        waitFor("2 selected")
        rule.onNodeWithContentDescription("Move selected").performClick()
        inDialog("Movies")
        waitFor("Shows", gone = true)
        waitFor("other.mp4", gone = true)
        // Folders are moved before files whatever the selection order: other.mp4 was selected
        // before Shows here.
        assertEquals(listOf("POST /api/folders/3/move {\"parentId\":1}", "POST /api/files/13/move {\"folderId\":1}"), sent)
    }

    @Test
    fun deleteSelectedAfterConfirming() {
        longPress("Shows")
        rule.onNodeWithText("other.mp4").performClick()
        waitFor("2 selected")
        rule.onNodeWithContentDescription("Delete selected").performClick()
        inDialog("Delete")
        waitFor("other.mp4", gone = true)
        // Same order for deletes, with the folder selected first this time.
        assertEquals(listOf("DELETE /api/folders/3", "DELETE /api/files/13"), sent)
    }

    /** Under Robolectric a text field in a dialog window never gets idle on screens wider than 320dp. */
    @Test
    @Config(qualifiers = "w320dp-h891dp")
    fun newFolderIsCreatedWithItsName() {
        rule.onNodeWithContentDescription("New Folder").performClick()
        rule.onNode(hasSetTextAction()).performTextInput("Docs")
        inDialog("Confirm")
        waitFor("Docs")
        // The create is the only non-GET; Docs appears only because the reply added it to the root
        // listing.
        assertEquals(listOf("POST /api/folders {\"name\":\"Docs\"}"), sent)
    }

    @Test
    fun logoutAfterConfirmingLandsOnLogin() {
        rule.onNodeWithContentDescription("Logout").performClick()
        waitFor("Are you sure you want to logout?")
        // The confirm is the dialog's Logout, not the toolbar icon that carries the same word as
        // its description.
        inDialog("Logout")
        // ABC123 is the code the login screen fetches, so seeing it shows the app has moved to
        // login.
        waitFor("ABC123")
        // first(), since the login screen may send further non-GET requests after the logout.
        assertEquals("POST /api/auth/logout", sent.first())
        // Home's list is gone from the tree, not just covered by the login screen.
        rule.onNodeWithText("root.mp4").assertDoesNotExist()
    }
}
