/*
 * Launches MainActivity at a landscape 960x540 dp size, logged in against a MockWebServer whose
 * replies come from a fixed path table. It checks what home shows and how clicking a folder, then
 * its subfolder, loads each one. The session rule stores the token, user name and server URL
 * before the compose rule starts the activity, and the server answers only the three paths in the
 * table.
 */
package app.ui.home

import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.renririo.data.SettingsRepository
import com.renririo.data.dataStore
import com.renririo.ui.MainActivity
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The TV home and folder routes, logged in against a MockWebServer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class HomeAndFolderTest {

    private val server = MockWebServer()

    /**
     * Builds one file's JSON. folderId is written unquoted, so a null argument gives a JSON null.
     */
    private fun file(id: Int, name: String, folderId: Int?) =
        """{"id":$id,"fileName":"$name","mimeType":"video/mp4","fileSize":1000,"chatTitle":"c","url":"u","folderId":$folderId,"hasPublicLink":false}"""

    /**
     * Keys are whole request paths. Home loads /api/tv/browse, folder 1 holds subfolder 2 and
     * clip.mp4, and folder 2 holds episode1.mkv with folder 1 as its parent path.
     */
    private val replies = mapOf(
        "/api/tv/browse" to """{"continueWatching":[],"recentFiles":[${file(10, "clip.mp4", 1)}],"folders":[{"id":1,"name":"Movies"}]}""",
        "/api/folders/1" to """{"folder":{"id":1,"name":"Movies"},"subfolders":[{"id":2,"name":"Series","parentId":1}],"files":[${file(10, "clip.mp4", 1)}],"parentPath":[]}""",
        "/api/folders/2" to """{"folder":{"id":2,"name":"Series","parentId":1},"subfolders":[],"files":[${file(11, "episode1.mkv", 2)}],"parentPath":[{"id":1,"name":"Movies"}]}""",
    )

    /** Starts the server and stores the session and its URL before the activity starts. */
    private val session = object : ExternalResource() {
        override fun before() {
            server.dispatcher = object : Dispatcher() {
                // Paths missing from replies get a 404.
                override fun dispatch(request: RecordedRequest) =
                    replies[request.path]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
            }
            server.start()
            runBlocking {
                ApplicationProvider.getApplicationContext<Context>().dataStore.edit {
                    it[SettingsRepository.TOKEN_KEY] = "token"
                    it[SettingsRepository.USER_NAME_KEY] = "Ana"
                    // Trimmed so the stored base URL has no trailing slash.
                    it[SettingsRepository.SERVER_URL_KEY] = server.url("/").toString().trimEnd('/')
                }
            }
        }

        override fun after() = server.shutdown()
    }

    private val composeRule = createAndroidComposeRule<MainActivity>()

    /**
     * The chain runs session outside composeRule: the data store is filled before MainActivity
     * launches, and the server stops only after the activity closes.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(session).around(composeRule)

    /**
     * Polls for up to 10 s until some node shows exactly this text, since home and folders load
     * over the network.
     */
    private fun waitFor(text: String) = composeRule.waitUntil(10_000) {
        composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun homeShowsTheSectionsFromTheServer() {
        waitFor("Recently Added")
        composeRule.onNodeWithText("Ana").assertExists()
        composeRule.onNodeWithText("clip.mp4").assertExists()
        composeRule.onNodeWithText("Your Library").assertExists()
        // The count of the single folder in the browse reply, as the home screen words it.
        composeRule.onNodeWithText("1 folders").assertExists()
        composeRule.onNodeWithText("Movies").assertExists()
        composeRule.onNodeWithText("Search").assertExists()
        composeRule.onNodeWithText("Settings").assertExists()
    }

    @Test
    fun folderShowsItsFilesAndOpensASubfolder() {
        waitFor("Movies")
        composeRule.onNodeWithText("Movies").performClick()
        // Series appearing means folder 1's reply has been shown.
        waitFor("Series")
        composeRule.onNodeWithText("clip.mp4").assertExists()
        composeRule.onNodeWithText("Series").performClick()
        waitFor("episode1.mkv")
        // episode1.mkv means folder 2 has loaded, and the subfolder's name is still expected on
        // screen.
        composeRule.onNodeWithText("Series").assertExists()
    }
}
