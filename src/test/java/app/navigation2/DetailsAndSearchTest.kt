/*
 * Drives MainActivity's details and search routes against a MockWebServer that serves a few JSON
 * endpoints and records every request path. The order-0 rule starts the server and writes a token
 * and the server's base URL into the DataStore. Only then does the order-1 compose rule launch the
 * activity, so the app's first requests already reach the server. Each test waits for text to
 * appear before clicking, because every screen loads asynchronously. Assertions check both what
 * the UI shows and which paths were requested.
 */
package app.navigation2

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.renririo.data.SettingsRepository
import com.renririo.data.dataStore
import com.renririo.ui.MainActivity
import java.util.Collections
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The details and search routes of MainActivity, logged in against a MockWebServer. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class DetailsAndSearchTest {

    /**
     * fileSize 1572864 is 1.5 × 1048576, which the details screen is expected to show as "1.5 MB".
     */
    private val file = """{"id":5,"fileName":"clip.mp4","mimeType":"video/mp4","fileSize":1572864,"chatTitle":null,"url":null,"hasPublicLink":false}"""
    /**
     * The dispatcher appends from the server's threads while the tests read on the test thread,
     * hence the synchronized list.
     */
    private val paths: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The path includes the query string, so the search route is matched by prefix and
                // content below.
                val path = request.path!!
                paths += path
                val body = when {
                    path == "/api/tv/browse" -> """{"continueWatching":[],"recentFiles":[$file],"folders":[]}"""
                    path == "/api/files/5" -> file
                    path == "/api/progress/5" -> """{"fileId":5,"position":0,"completed":false}"""
                    // Only a search whose query contains "clip" returns the file; any other files
                    // query falls through to 404.
                    path.startsWith("/api/files?") && "query=clip" in path -> """{"items":[$file]}"""
                    // The prefix covers both /api/folders and any folder subpath, all answered
                    // with an empty list.
                    path.startsWith("/api/folders") -> "[]"
                    else -> return MockResponse().setResponseCode(404).setBody("""{"error":"not found"}""")
                }
                return MockResponse().setHeader("Content-Type", "application/json").setBody(body)
            }
        }
    }

    /** Logged in and pointed at the server before the activity starts. */
    @get:Rule(order = 0)
    val session = object : ExternalResource() {
        override fun before() {
            server.start()
            runBlocking {
                ApplicationProvider.getApplicationContext<android.content.Context>().dataStore.edit {
                    it[SettingsRepository.TOKEN_KEY] = "token"
                    // server.url("/") ends in a slash, which is trimmed so the app can append
                    // "/api/…" paths without doubling it.
                    it[SettingsRepository.SERVER_URL_KEY] = server.url("/").toString().trimEnd('/')
                }
            }
        }

        // Runs after the activity rule has finished, because the rules are nested by order.
        override fun after() = server.shutdown()
    }

    /**
     * Order 1 places this rule inside the session rule, so the activity starts only after the
     * server and settings are ready.
     */
    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun openFromHome(text: String) {
        // Waits up to 10 s, because the home lists appear only after /api/tv/browse answers.
        rule.waitUntilAtLeastOneExists(hasText(text), 10_000)
        rule.onNodeWithText(text).performClick()
    }

    @Test
    fun detailsShowsNameAndSizeAndPlayOpensThePlayer() {
        openFromHome("clip.mp4")
        // "1.5 MB" appears only once /api/files/5 has loaded into the details screen.
        rule.waitUntilAtLeastOneExists(hasText("1.5 MB"), 10_000)
        rule.onNodeWithText("clip.mp4").assertExists()
        rule.onNodeWithText("Play").performClick()
        // The player route loads the file again for itself.
        rule.waitUntil(10_000) { paths.count { it == "/api/files/5" } >= 2 }
        // The size text belongs only to details, so its absence shows the player replaced that
        // screen.
        rule.onNodeWithText("1.5 MB").assertDoesNotExist()
    }

    @Test
    fun searchListsResultsAndOpensDetails() {
        openFromHome("Search")
        // The search field is found by its SetText action, since it has no fixed text to match.
        rule.waitUntilAtLeastOneExists(hasSetTextAction(), 10_000)
        rule.onNode(hasSetTextAction()).performTextInput("clip")
        rule.waitUntilAtLeastOneExists(hasText("clip.mp4"), 10_000)
        // Confirms that the typed text reached the server as the query parameter.
        assertTrue(paths.any { it.startsWith("/api/files?") && "query=clip" in it })
        rule.onNodeWithText("clip.mp4").performClick()
        rule.waitUntilAtLeastOneExists(hasText("1.5 MB"), 10_000)
    }
}
