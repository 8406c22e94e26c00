/*
 * Runs MainActivity under Robolectric against a MockWebServer whose dispatcher answers the
 * login-code request, that code's status poll and the browse request, with 404 for anything else.
 * start clears the saved token and stores the server's address before launch, so the app begins
 * logged out and talks only to the mock. The first test flips the shared confirmed flag so that a
 * later poll succeeds, then checks that home opens and the token is saved; the second stores the
 * address of a server that is already shut down.
 */
package login

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.renririo.data.SettingsRepository
import com.renririo.data.dataStore
import com.renririo.ui.MainActivity
import java.time.Duration
import kotlinx.coroutines.flow.first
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
import org.robolectric.annotation.Config

/** The TV login route of MainActivity against a MockWebServer that plays the server and its bot. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class LoginFlowTest {

    /**
     * Created empty because ActivityScenario launches the activity, not the rule; the rule is used
     * only to find nodes and to wait on them.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val server = MockWebServer()
    @Volatile private var confirmed = false

    @After
    fun stop() = server.shutdown()

    /** Logged out, pointed at url, then the app starts. */
    private fun start(url: String): ActivityScenario<MainActivity> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Blocks until the edit is stored, so the activity launched next sees no token and this
        // url on its first read.
        runBlocking {
            context.dataStore.edit {
                it.remove(SettingsRepository.TOKEN_KEY)
                it[SettingsRepository.SERVER_URL_KEY] = url
            }
        }
        return ActivityScenario.launch(MainActivity::class.java)
    }

    /** Lets the login's 2 s poll come round while waiting. */
    private fun waitFor(text: String) = rule.waitUntil(10_000) {
        // Robolectric keeps the main looper paused, so each check moves it on 200 ms; without that
        // a delayed poll would never run and the wait would time out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun codeIsShownAndOnceTheBotConfirmsItHomeOpens() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = when (request.path) {
                    "/api/auth/code" -> """{"code":"ABC123","expiresAt":"2030-01-01T00:00:00"}"""
                    "/api/auth/code/ABC123" ->
                        if (confirmed) """{"status":"confirmed","token":"tok","userName":"Ana"}""" else """{"status":"pending"}"""
                    "/api/tv/browse" -> """{"continueWatching":[],"recentFiles":[],"folders":[{"id":1,"name":"Movies"}]}"""
                    else -> return MockResponse().setResponseCode(404)
                }
                return MockResponse().setBody(body)
            }
        }
        server.start()
        // server.url("/") ends in a slash, which trimEnd removes before the address is stored.
        val scenario = start(server.url("/").toString().trimEnd('/'))

        waitFor("ABC123")
        rule.onNodeWithText("Send /login ABC123 to your Bot").assertExists()
        // From here the dispatcher answers the status poll with confirmed, the token tok and a
        // user name.
        confirmed = true
        waitFor("Movies")
        // Checks that the code screen has left the composition, not only that home appeared.
        rule.onNodeWithText("ABC123").assertDoesNotExist()
        val token = runBlocking {
            ApplicationProvider.getApplicationContext<Context>().dataStore.data.first()[SettingsRepository.TOKEN_KEY]
        }
        assertEquals("tok", token)
        // Login is gone from the stack and home is on it once, so back leaves the app.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed(); assertTrue(it.isFinishing) }
    }

    @Test
    fun unreachableServerShowsItsErrorWithRetry() {
        // A port that was just freed: nothing answers there.
        server.start()
        val url = server.url("/").toString().trimEnd('/')
        server.shutdown()
        start(url)

        waitFor("Cannot reach the server")
        rule.onNodeWithText("Retry Connection").assertExists()
    }
}
