/*
 * Drives MobileMainActivity under Robolectric against a MockWebServer that answers only for file 5
 * and its progress. A token and the server URL are written to the DataStore before launch, so the
 * activity opens past login. Downloads are either enqueued by the app from the details screen or
 * planted in the shadow DownloadManager before launch. Their progress is changed by editing the
 * shadow request, and the UI is awaited by idling the paused main looper in steps so the app's
 * polls can run. Intents the app starts are read back from the activity's shadow.
 */
package app.downloads

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.renririo.data.SettingsRepository
import com.renririo.data.dataStore
import com.renririo.ui.mobile.MobileMainActivity
import java.io.File
import java.time.Duration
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
import org.robolectric.shadows.ShadowEnvironment

/** Downloads from the details screen and the downloads screen of the phone UI, over Robolectric's DownloadManager. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1200dp")
class DownloadsTest {

    /**
     * An empty rule, because each test launches the activity itself through ActivityScenario; the
     * rule only finds nodes and waits.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val server = MockWebServer()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The test reads the app's enqueued requests through this manager's shadow and plants rows in
     * it directly.
     */
    private val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    private lateinit var scenario: ActivityScenario<MobileMainActivity>

    /** Logged in against the server, then the phone activity, on a file's details when fileId is given. */
    private fun start(fileId: Int? = null) {
        // Only /api/files/5 and /api/progress/5 answer; every other path, home's listings
        // included, gets a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/api/files/5" -> MockResponse().setBody(
                    """{"id":5,"fileName":"clip.mp4","mimeType":"video/mp4","fileSize":200,"chatTitle":null,"url":null,"folderId":null,"hasPublicLink":false}"""
                )
                "/api/progress/5" -> MockResponse().setBody("""{"fileId":5,"position":0,"completed":false}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        runBlocking {
            context.dataStore.edit {
                it[SettingsRepository.TOKEN_KEY] = "tok"
                // Stored without the trailing slash, so the stream URI checked below equals this
                // base followed by /api/stream/5?download=1.
                it[SettingsRepository.SERVER_URL_KEY] = server.url("/").toString().trimEnd('/')
            }
        }
        val intent = Intent(context, MobileMainActivity::class.java)
        // The extra is set only when given; with it, Navigation pushes details/5 over home.
        fileId?.let { intent.putExtra("fileId", it) }
        // The DataStore edit has finished inside runBlocking before launch, so the activity's
        // first read finds the session.
        scenario = ActivityScenario.launch(intent)
    }

    @After
    fun stop() = server.shutdown()

    /** Lets the 1 s and 2 s polls come round while waiting. */
    private fun waitFor(text: String) = rule.waitUntil(10_000) {
        // The main looper is paused under Robolectric, so each check advances its clock 200 ms;
        // over the 10 s limit, delayed polls get room to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Substring matching lets "Downloading 25%" match the longer status line and "25%" match
        // the list row.
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun openDownloads() {
        // The Downloads entry is found by content description, so this first waits for home's icon
        // to be composed, then clicks it.
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Downloads").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Downloads").performClick()
        waitFor("Downloads")
    }

    /** A download as the DownloadManager reports it. */
    private fun download(title: String, status: Int, bytes: Long, total: Long, fileId: Int = 5): Long {
        // The FILE_ID description has the same form the details download sets, "FILE_ID:5". The
        // shadow manager never fetches the URI.
        val id = dm.enqueue(
            DownloadManager.Request(Uri.parse("http://host/api/stream/$fileId?download=1"))
                .setTitle(title).setDescription("FILE_ID:$fileId")
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title)
        )
        progress(id, status, bytes, total)
        return id
    }

    /**
     * Both shadows are needed: the manager's shadow returns the Request, and the request's shadow
     * holds the status and byte counts the manager reports for this id.
     */
    private fun progress(id: Long, status: Int, bytes: Long, total: Long) = shadowOf(shadowOf(dm).getRequest(id)).run {
        this.status = status; bytesSoFar = bytes; totalSize = total
    }

    @Test
    fun downloadFromDetailsShowsItsStatusAndLinksBackToTheFile() {
        start(fileId = 5)
        // The first tap arms the button and the second, on its changed label, starts the download.
        waitFor("Download")
        rule.onNodeWithText("Download").performClick()
        rule.onNodeWithText("Tap again to download").performClick()
        // The enqueue follows the click asynchronously, so this idles the looper until exactly one
        // request exists.
        rule.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(dm).requestCount == 1
        }

        // The first download of a test gets id 0.
        val request = shadowOf(shadowOf(dm).getRequest(0))
        assertEquals(server.url("/api/stream/5?download=1").toString(), request.uri.toString())
        assertEquals("FILE_ID:5", request.description)
        assertTrue(request.requestHeaders.any { it.first == "Authorization" && it.second == "Bearer tok" })
        // 50 of 200 bytes is 25%, so the details line reads "Downloading 25%".
        progress(0, DownloadManager.STATUS_RUNNING, 50, 200)
        waitFor("Downloading 25%")

        // Back pops the details that Navigation pushed from the intent, which uncovers home and
        // its Downloads icon.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        openDownloads()
        // Marking the same id successful while the list is open shows that the list picks up
        // status changes on its own.
        progress(0, DownloadManager.STATUS_SUCCESSFUL, 200, 200)
        waitFor("Completed")
        // Tapping the finished row starts MobileMainActivity again with fileId 5, the extra
        // Navigation reads to open details.
        rule.onNodeWithText("clip.mp4").performClick()
        var started: Intent? = null
        scenario.onActivity { started = shadowOf(it).nextStartedActivity }
        assertEquals(MobileMainActivity::class.java.name, started?.component?.className)
        assertEquals(5, started?.getIntExtra("fileId", -1))
    }

    @Test
    fun downloadsListPollsTheProgress() {
        // Planted before launch, so the list finds it on its first load; 100 of 400 shows 25%, and
        // 300 of 400 shows 75% only after the list queries again.
        val id = download("movie.mkv", DownloadManager.STATUS_RUNNING, 100, 400)
        start()
        openDownloads()
        waitFor("25%")
        progress(id, DownloadManager.STATUS_RUNNING, 300, 400)
        waitFor("75%")
        rule.onNodeWithText("movie.mkv").assertExists()
    }

    @Test
    fun deleteRemovesTheRowAfterConfirming() {
        download("movie.mkv", DownloadManager.STATUS_SUCCESSFUL, 400, 400)
        start()
        openDownloads()
        waitFor("movie.mkv")
        // Matching is case-sensitive: "DELETE" is the row's button and "Delete" the confirm that
        // follows. The assertion below shows the download is removed from the manager itself, not
        // only from the list.
        rule.onNodeWithText("DELETE").performClick()
        rule.onNodeWithText("Delete").performClick()
        waitFor("No downloads yet")
        assertEquals(0, shadowOf(dm).requestCount)
    }

    @Test
    fun openStartsTheViewerForAFinishedFile() {
        // As on a device, Downloads lies under the external storage root (Robolectric keeps them apart).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // 4 bytes, the length of the "data" written to disk next.
        download("done.mp4", DownloadManager.STATUS_SUCCESSFUL, 4, 4)
        // Written where Environment places Downloads after the remap above, which is the path the
        // content URI below ends in.
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "done.mp4").writeText("data")
        start()
        openDownloads()
        waitFor("OPEN")
        rule.onNodeWithText("OPEN").performClick()
        var started: Intent? = null
        scenario.onActivity { started = shadowOf(it).nextStartedActivity }
        // The view intent is read from EXTRA_INTENT of the started intent, where a chooser carries
        // its target.
        val view = started?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertEquals(Intent.ACTION_VIEW, view?.action)
        // The file is offered as a content URI through the app's provider under its external_files
        // path, with read permission granted, rather than as a file path.
        assertEquals("content://com.renririo.provider/external_files/Download/done.mp4", view?.dataString)
        assertTrue(view!!.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
