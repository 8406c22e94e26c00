/*
 * Drives MainActivity under Robolectric at a landscape 960x540 dp size against a MockWebServer. A
 * rule stores a logged-in session and the server's URL in the app's preferences data store before
 * the activity rule launches the app. Each test opens settings from home and checks both what the
 * screen shows and what ends up stored. The dispatcher answers the browse call home needs, logout,
 * and a new login code whose status stays pending, so after logging out the login screen keeps
 * showing that code.
 */
package app.settings

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.renririo.data.SettingsRepository
import com.renririo.data.dataStore
import com.renririo.ui.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The settings route of MainActivity, opened from home, logged in against a MockWebServer. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class SettingsScreenTest {

    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Matches the exact request path, query included; any path not listed gets a 404
                // with no body.
                val body = when (request.path) {
                    "/api/tv/browse" -> """{"continueWatching":[],"recentFiles":[],"folders":[{"id":1,"name":"Movies"}]}"""
                    "/api/auth/logout" -> "{}"
                    "/api/auth/code" -> """{"code":"NEW123","expiresAt":"2030-01-01T00:00:00"}"""
                    "/api/auth/code/NEW123" -> """{"status":"pending"}"""
                    else -> return MockResponse().setResponseCode(404)
                }
                return MockResponse().setBody(body)
            }
        }
    }

    /**
     * Order 0 puts this rule outside the compose rule: the server is up and the session stored
     * before MainActivity starts, and the server shuts down only after the activity has gone.
     */
    @get:Rule(order = 0)
    val session = object : ExternalResource() {
        override fun before() {
            server.start()
            runBlocking {
                context.dataStore.edit {
                    it[SettingsRepository.TOKEN_KEY] = "token"
                    it[SettingsRepository.USER_NAME_KEY] = "Ana"
                    // Stored as on, so the switch test can expect it on before its click.
                    it[SettingsRepository.AUTO_PLAY_NEXT_KEY] = true
                    // server.url("/") ends in a slash; trimming it stores the base URL without
                    // one.
                    it[SettingsRepository.SERVER_URL_KEY] = server.url("/").toString().trimEnd('/')
                }
            }
        }

        override fun after() = server.shutdown()
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Blocks for the data store's current snapshot. Each call reads it afresh, so a write that
     * finished since the last call is seen.
     */
    private fun stored() = runBlocking { context.dataStore.data.first() }

    private fun openSettings() {
        // Home has to load from the server before its Settings entry appears, hence a wait rather
        // than a plain find.
        rule.waitUntilAtLeastOneExists(hasText("Settings"), 10_000)
        rule.onNodeWithText("Settings").performClick()
        // Until the stored settings are read (the user's name comes with them), the screen shows defaults.
        rule.waitUntilAtLeastOneExists(hasText("Ana"), 10_000)
    }

    @Test
    fun autoPlaySwitchFlipsAndIsStored() {
        openSettings()
        // isToggleable matches the screen's single switch; onNode fails when more than one node
        // matches, so a second toggle on this screen would break the test.
        rule.onNode(isToggleable()).assertIsOn().performClick()
        rule.onNode(isToggleable()).assertIsOff()
        // The click only starts the write, so the stored value is polled until it reads false.
        rule.waitUntil(10_000) { stored()[SettingsRepository.AUTO_PLAY_NEXT_KEY] == false }
    }

    @Test
    fun logoutAsksThenCancelKeepsTheSessionAndConfirmShowsLogin() {
        openSettings()
        rule.onNodeWithText("Ana").assertExists()
        // Finds the screen's own Logout button, told apart from the dialog's button of the same
        // text by having no dialog above it.
        rule.onNode(hasText("Logout") and !hasAnyAncestor(isDialog())).performClick()
        rule.onNodeWithText("Are you sure you want to logout?").assertExists()
        rule.onNodeWithText("Cancel").performClick()
        rule.onNodeWithText("Are you sure you want to logout?").assertDoesNotExist()
        // Cancel must leave the seeded token stored.
        assertEquals("token", stored()[SettingsRepository.TOKEN_KEY])

        rule.onNode(hasText("Logout") and !hasAnyAncestor(isDialog())).performClick()
        // Inside the dialog, hasClickAction picks the confirming button over any other Logout text
        // the dialog shows.
        rule.onNode(hasText("Logout") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        // The login instruction carries the code from the /api/auth/code reply, which shows that
        // logout led straight to login.
        rule.waitUntilAtLeastOneExists(hasText("Send /login NEW123 to your Bot"), 10_000)
        // Confirming the logout removes the stored token.
        assertEquals(null, stored()[SettingsRepository.TOKEN_KEY])
        // Back is sent through the dispatcher on the UI thread, as a real press would be.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        // Home is gone from the stack, so back leaves the app.
        assertTrue(rule.activity.isFinishing)
    }
}
