/*
 * Runs MobileMainActivity at a 411x1200 dp phone size against a MockWebServer that answers as the
 * server and, through a flag, as its bot confirming a login. Each test calls start first, which
 * sets the dispatcher, starts the server, and stores the server URL with or without a token. Only
 * then does start launch the activity, so the app finds its session and server on first read. The
 * empty compose rule works with whatever activity the scenario launched, and the server is shut
 * down after each test.
 */
package com.renririo.ui.mobile

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.renririo.data.SettingsRepository
import com.renririo.data.dataStore
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The phone UI (MobileMainActivity) against a MockWebServer that plays the server and its bot. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1200dp")
class PhoneUiTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private val server = MockWebServer()
    @Volatile private var confirmed = false
    private lateinit var scenario: ActivityScenario<MobileMainActivity>

    private fun file(id: Int, name: String, folderId: Int?) =
        """{"id":$id,"fileName":"$name","mimeType":"video/mp4","fileSize":1000,"chatTitle":"c","url":"u","folderId":$folderId,"hasPublicLink":false}"""

    /**
     * Branch order matters: the search branch matching query=clip must come before the general
     * /api/files? branch, which would otherwise answer every file list. Unmatched paths return
     * null and become 404s.
     */
    private fun reply(path: String): String? = when {
        path == "/api/auth/code" -> """{"code":"ABC123","expiresAt":"2030-01-01T00:00:00"}"""
        path == "/api/auth/code/ABC123" ->
            if (confirmed) """{"status":"confirmed","token":"tok","userName":"Ana"}""" else """{"status":"pending"}"""
        // Supplies the bot name that the login screen shows in its Open button.
        path == "/api/auth/bot" -> """{"botName":"TestBot"}"""
        path == "/api/folders" -> """[{"id":1,"name":"Movies","parentId":null}]"""
        path.startsWith("/api/files?") && "query=clip" in path -> """{"items":[${file(10, "clip.mp4", 1)}]}"""
        // Answers any other file list, home's included, with one file that has no folder.
        path.startsWith("/api/files?") -> """{"items":[${file(12, "root.mp4", null)}]}"""
        path == "/api/files/continue-watching" -> "[${file(10, "clip.mp4", 1)}]"
        path.startsWith("/api/files/recent") -> "[${file(10, "clip.mp4", 1)}]"
        path == "/api/folders/1" ->
            """{"folder":{"id":1,"name":"Movies"},"subfolders":[{"id":2,"name":"Series","parentId":1}],"files":[${file(11, "episode1.mkv", 1)}],"parentPath":[]}"""
        else -> null
    }

    /** Stores the session (or none) and the server URL, then starts the phone activity. */
    private fun start(loggedIn: Boolean) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                reply(request.path!!)?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
        }
        server.start()
        runBlocking {
            ApplicationProvider.getApplicationContext<Context>().dataStore.edit {
                // When logged out, the token key is removed rather than left as it was.
                if (loggedIn) it[SettingsRepository.TOKEN_KEY] = "tok" else it.remove(SettingsRepository.TOKEN_KEY)
                it[SettingsRepository.USER_NAME_KEY] = "Ana"
                it[SettingsRepository.SERVER_URL_KEY] = server.url("/").toString().trimEnd('/')
            }
        }
        // Launched only after the data store is written, so the activity starts from this session.
        scenario = ActivityScenario.launch(MobileMainActivity::class.java)
    }

    @After
    fun stop() = server.shutdown()

    /** Lets the login's 2 s poll come round while waiting. */
    private fun waitFor(text: String) = rule.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Matches substrings, so a code shown inside a longer instruction still counts.
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun loginOpensTheBotWithTheCodeAndReachesHomeOnceConfirmed() {
        start(loggedIn = false)
        // Both the code and the button built from the bot name must appear.
        waitFor("ABC123")
        waitFor("Open @TestBot")
        rule.onNodeWithText("Open @TestBot").performClick()
        var started: Intent? = null
        // Robolectric records the activity the click started instead of opening it; onActivity
        // reads that record on the main thread.
        scenario.onActivity { started = shadowOf(it).nextStartedActivity }
        // The link names the bot and passes the code as its start parameter.
        assertEquals("https://t.me/TestBot?start=ABC123", started?.dataString)

        // The next poll of the code's status gets the confirmed reply with a token and a name.
        confirmed = true
        waitFor("Movies")
        // Home has replaced the login screen.
        rule.onNodeWithText("ABC123").assertDoesNotExist()
    }

    @Test
    fun homeShowsTheSectionsAndOpensAFolderInPlaceAndBack() {
        start(loggedIn = true)
        // Continue Watching comes from /api/files/continue-watching, and root.mp4 from the general
        // file list.
        waitFor("Continue Watching")
        rule.onNodeWithText("Recently Added").assertExists()
        rule.onNodeWithText("root.mp4").assertExists()
        // Opens folder 1 within the same screen: its subfolder and file replace the home sections.
        rule.onNodeWithText("Movies").performClick()
        waitFor("episode1.mkv")
        rule.onNodeWithText("Series").assertExists()
        rule.onNodeWithText("Continue Watching").assertDoesNotExist()

        // Back closes the folder and brings the home sections back instead of leaving the
        // activity.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor("root.mp4")
        rule.onNodeWithText("Continue Watching").assertExists()
        rule.onNodeWithText("episode1.mkv").assertDoesNotExist()
    }

    @Test
    fun searchListsTheResults() {
        start(loggedIn = true)
        waitFor("root.mp4")
        rule.onNodeWithContentDescription("Search").performClick()
        // root.mp4 disappearing shows that the search screen has replaced home before typing
        // starts.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("root.mp4").fetchSemanticsNodes().isEmpty() }
        // onNode needs a single match, so the search field must be the only node that accepts
        // text.
        rule.onNode(hasSetTextAction()).performTextInput("clip")
        waitFor("clip.mp4")
        // The result shows the file's MIME type as part of a longer line, hence the substring
        // match.
        rule.onNodeWithText("video/mp4", substring = true).assertExists()
    }

    @Test
    fun profileShowsTheUser() {
        start(loggedIn = true)
        waitFor("root.mp4")
        rule.onNodeWithContentDescription("Profile").performClick()
        // The name comes from the stored USER_NAME_KEY.
        waitFor("Logged in as Ana")
    }
}
