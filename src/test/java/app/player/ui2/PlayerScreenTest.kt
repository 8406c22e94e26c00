/*
 * Runs MainActivity's player route (home, details, Play) against a MockWebServer that streams a
 * generated two-minute WAV. The server also records stream requests and the bodies of progress
 * saves. The order-0 rule starts the server and stores the token and URL before the activity
 * launches. The ExoPlayer is taken from the app's DI component so tests can read and steer it
 * directly. waitFor advances the main looper 50 ms per poll, and that clock drives playback,
 * controls timers and saves. openPlayer and openPlaying navigate to a playing state, and the other
 * tests act on the controls and gestures from there. The landscape 960×540 qualifier sets the
 * screen shape.
 */
package app.player.ui2

import android.content.Context
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.pinch
import androidx.compose.ui.test.swipe
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.Lifecycle
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import com.renririo.TelePlayApp
import com.renririo.data.SettingsRepository
import com.renririo.data.dataStore
import com.renririo.service.AudioPlaybackService
import com.renririo.ui.MainActivity
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.Collections
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The player route of MainActivity (home → details → Play), streaming from a MockWebServer. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class PlayerScreenTest {

    /**
     * Read on the server's thread, so a test can switch the file to audio before navigating.
     */
    @Volatile private var mimeType = "video/mp4"
    /**
     * A getter, so each response reflects the current mimeType. fileSize 1920044 is 44 header
     * bytes plus 1,920,000 data bytes, the exact length of media.
     */
    private val file get() = """{"id":7,"fileName":"movie.mp4","mimeType":"$mimeType","fileSize":1920044,"chatTitle":null,"url":null,"hasPublicLink":false}"""

    /** Two minutes of 8 kHz 16-bit mono silence: plays without a codec. */
    private val media = ByteBuffer.allocate(44 + 1_920_000).order(ByteOrder.LITTLE_ENDIAN).apply {
        // The RIFF size counts everything after its own 8 bytes: 44 + 1,920,000 − 8 = 36 +
        // 1,920,000.
        put("RIFF".toByteArray()).putInt(36 + 1_920_000).put("WAVE".toByteArray())
        // fmt chunk of 16 bytes: PCM (1), mono (1), 8000 Hz, 16000 bytes per second (8000 × 2),
        // block align 2, 16 bits. 1,920,000 / 16000 = 120 s, which is the "2:00" the tests wait
        // for.
        put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
        // The data bytes are never written, and ByteBuffer.allocate zero-fills them, so the
        // samples are silence.
        put("data".toByteArray()).putInt(1_920_000)
    }.array()

    /**
     * Set on the test thread and read by the dispatcher, so marked volatile.
     */
    @Volatile private var streamFails = false
    /**
     * Whole requests are kept so headers can be checked, and so retries can be counted.
     */
    private val streams: MutableList<RecordedRequest> = Collections.synchronizedList(mutableListOf())
    /**
     * Bodies of POST /api/progress, in arrival order.
     */
    private val saves: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The query string is dropped before matching. GET /api/progress/7 answers with
                // the last saved body, so details read back whatever the player saved last.
                val body = when (request.path!!.substringBefore('?')) {
                    "/api/tv/browse" -> """{"continueWatching":[],"recentFiles":[$file],"folders":[]}"""
                    "/api/files/7" -> file
                    "/api/progress/7" -> saves.lastOrNull() ?: """{"fileId":7,"position":0,"completed":false}"""
                    "/api/progress" -> "{}".also { saves += request.body.readUtf8() }
                    "/api/files/7/public-link" -> """{"token":"pub7"}"""
                    "/api/stream/7" -> {
                        // Recorded before the failure check, so failed attempts also count.
                        streams += request
                        if (streamFails) return MockResponse().setResponseCode(500)
                        // The full WAV is sent on every request. Range headers are ignored.
                        return MockResponse().setHeader("Content-Type", "audio/wav").setBody(Buffer().write(media))
                    }
                    else -> return MockResponse().setResponseCode(404)
                }
                return MockResponse().setHeader("Content-Type", "application/json").setBody(body)
            }
        }
    }

    /**
     * Order 0 wraps the activity rule, so settings are in place before MainActivity reads them.
     */
    @get:Rule(order = 0)
    val session = object : ExternalResource() {
        override fun before() {
            server.start()
            runBlocking {
                ApplicationProvider.getApplicationContext<Context>().dataStore.edit {
                    it[SettingsRepository.TOKEN_KEY] = "token"
                    // Trims the trailing slash of the server's base URL before storing it.
                    it[SettingsRepository.SERVER_URL_KEY] = server.url("/").toString().trimEnd('/')
                }
            }
        }

        // Runs after the activity rule has torn down.
        override fun after() = server.shutdown()
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Each access goes through the provider's get(). The assertions only hold if that returns the
     * same instance the player screen plays through.
     */
    private val player: ExoPlayer
        get() = (ApplicationProvider.getApplicationContext<TelePlayApp>().generatedComponent() as AppComponent)
            .provideExoPlayerProvider.get()

    /** Waits with the main looper's clock moving, which the player's own thread runs on. */
    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(20_000) {
        // Each poll advances the looper clock by 50 ms, so simulated playback time moves while the
        // test waits, within 20 s of real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    private fun openPlayer(muted: Boolean = true) {
        // Robolectric's audio track takes all data at once, which would run the file to its end at
        // once: with audio off, the player runs on its own clock, which waitFor moves.
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, muted).build()
        // Home lists the file only after /api/tv/browse answers.
        rule.waitUntilAtLeastOneExists(hasText("movie.mp4"), 10_000)
        rule.onNodeWithText("movie.mp4").performClick()
        rule.waitUntilAtLeastOneExists(hasText("Play"), 10_000)
        rule.onNodeWithText("Play").performClick()
    }

    /** Until it plays with the controls up and the duration known. */
    private fun openPlaying() {
        openPlayer()
        // "2:00" can appear only once the player knows the 120 s duration and the controls are
        // visible.
        waitFor { player.isPlaying && rule.onAllNodesWithText("2:00").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun streamRequestCarriesTheToken() {
        openPlaying()
        // The session stored "token", so the stream request must carry "Bearer token".
        assertEquals("Bearer token", streams.first().getHeader("Authorization"))
    }

    @Test
    fun playPauseFlips() {
        openPlaying()
        rule.onNodeWithContentDescription("Play/Pause").performClick()
        // Each wait lets the looper run until the player reports the new state.
        waitFor { !player.isPlaying }
        rule.onNodeWithContentDescription("Play/Pause").performClick()
        waitFor { player.isPlaying }
    }

    @Test
    fun skipsStepTenSecondsThenFaster() {
        openPlaying()
        // Pausing keeps the position still between taps, so the sums below are exact.
        rule.onNodeWithContentDescription("Play/Pause").performClick()
        waitFor { !player.isPlaying }
        val start = player.currentPosition
        // Three taps at 10 s each give 30,000 ms, and the label still reads "+10s".
        repeat(3) { rule.onNodeWithContentDescription("Skip forward").performClick() }
        rule.onNodeWithText("+10s").assertExists()
        assertEquals(start + 30_000, player.currentPosition)
        // The fourth quick tap steps by 30 s instead: 30,000 + 30,000 = 60,000 ms from start.
        rule.onNodeWithContentDescription("Skip forward").performClick()
        rule.onNodeWithText("+30s").assertExists()
        assertEquals(start + 60_000, player.currentPosition)
    }

    @Test
    fun seekBarSeeksAndTheSavedSecondsResumeFromDetails() {
        openPlaying()
        // The seek bar is the only node offering SetProgress. The value is in milliseconds, so
        // 45_500f means 45.5 s.
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(45_500f) }
        assertEquals(45_500.0, player.currentPosition.toDouble(), 500.0)
        rule.onNodeWithContentDescription("Play/Pause").performClick()
        // Pausing triggers a save. The expected body holds "position":45 for a 45.5 s position, so
        // saves carry whole seconds.
        waitFor { saves.any { "\"position\":45," in it } }
        rule.onNodeWithText("0:45").assertExists()
        // The duration is saved in seconds too: 120 for the two-minute file.
        assertTrue(saves.last().contains("\"duration\":120"))
        // Back on details, the saved position is offered.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        // Resume appears because /api/progress/7 now returns the last save, with position 45.
        waitFor { rule.onAllNodesWithText("Resume").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun closingTheAppWhilePlayingSavesThePosition() {
        openPlaying()
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(45_500f) }
        // The activity is destroyed without pausing, so the save must come from the teardown path.
        rule.activityRule.scenario.moveToState(Lifecycle.State.DESTROYED)
        // Playback may run on a few seconds before the save, so anything from 45 to 49 s is
        // accepted.
        waitFor { saves.any { Regex("\"position\":4[5-9],") in it } }
    }

    @Test
    fun aFileWatchedToItsEndStaysFinishedAndPlaysAgainFromTheStart() {
        openPlaying()
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(119_000f) }
        waitFor { player.playbackState == Player.STATE_ENDED }
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        // Details shows "Play" rather than "Resume" for a finished file.
        waitFor { rule.onAllNodesWithText("Play").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(saves.last().contains("\"completed\":true"))
        rule.onNodeWithText("Play").performClick()
        waitFor { player.isPlaying }
        // Replaying a completed file must start near zero, not at the saved end.
        assertTrue(player.currentPosition < 10_000)
    }

    @Test
    fun controlsHideAfterFiveSecondsOfPlay() {
        openPlaying()
        rule.onNodeWithContentDescription("Play/Pause").assertExists()
        // The controls are up at first. The moving clock lets their hide timer fire, and the
        // Play/Pause node disappears.
        waitFor { rule.onAllNodesWithContentDescription("Play/Pause").fetchSemanticsNodes().isEmpty() }
        // Hiding the controls must not pause playback.
        assertTrue(player.isPlaying)
    }

    @Test
    fun failingStreamShowsTheErrorAndRetryLoadsAgain() {
        // Set before navigating, so the first stream request already fails.
        streamFails = true
        openPlayer()
        waitFor { rule.onAllNodesWithText("Playback Error").fetchSemanticsNodes().isNotEmpty() }
        streamFails = false
        // The count is taken after failed attempts, so only Retry's new requests are measured.
        val before = streams.size
        rule.onNodeWithText("Retry").performClick()
        waitFor { player.isPlaying }
        assertTrue(streams.size > before)
        // A successful retry also removes the error screen.
        rule.onNodeWithText("Playback Error").assertDoesNotExist()
    }

    /**
     * Depth-first search of the view tree from the decor view. Returns the first PlayerView found,
     * or null if none exists.
     */
    private fun playerView(view: View = rule.activity.window.decorView): PlayerView? =
        view as? PlayerView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { playerView(g.getChildAt(it)) } }

    /** Opens the settings and picks a row, scrolled into view; the row then shows as selected. */
    private fun pickSetting(text: String) {
        rule.onNodeWithContentDescription("Settings").performClick()
        // The settings list scrolls, and in a 540dp-high window the row may start off screen.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText(text))
        rule.onNodeWithText(text).performClick()
        // A selected row is marked by the "Selected" content description on the same node as its
        // text.
        rule.onNode(hasText(text) and hasContentDescription("Selected")).assertExists()
    }

    @Test
    fun speedSettingChangesThePlayer() {
        openPlaying()
        pickSetting("1.5x")
        assertEquals(1.5f, player.playbackParameters.speed)
    }

    @Test
    fun audioTrackSettingSelectsTheTrack() {
        // Audio stays enabled, so the file's audio track group exists and can be chosen.
        openPlayer(muted = false)
        waitFor { player.currentTracks.groups.isNotEmpty() }
        pickSetting("Audio Track 1")
        // Picking a track adds exactly one override to the track selection.
        assertEquals(1, player.trackSelectionParameters.overrides.size)
    }

    @Test
    fun videoSizeSettingSetsTheResizeMode() {
        openPlaying()
        pickSetting("Zoom")
        // The Zoom row must map onto the PlayerView's ZOOM resize mode.
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, playerView()!!.resizeMode)
    }

    @Test
    fun orientationSettingLocksTheActivity() {
        openPlaying()
        pickSetting("Portrait")
        // The orientation request may land after a looper pass, hence the wait.
        waitFor { rule.activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT }
    }

    @Test
    fun jumpDialogSeeksToTheTypedTimeAndToHalf() {
        openPlaying()
        rule.onNodeWithContentDescription("Jump to Time").performClick()
        // The first field is taken as minutes and the second as seconds: 1:30 is 90 s.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("1")
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("30")
        rule.onNodeWithText("Jump").performClick()
        // Truncating to whole seconds drops the sub-second remainder of the seek result.
        assertEquals(90_000L, player.currentPosition / 1000 * 1000)
        rule.onNodeWithText("Quick Jump").assertDoesNotExist()
        rule.onNodeWithContentDescription("Jump to Time").performClick()
        // 50% of the 120 s duration is 60 s.
        rule.onNodeWithText("50%").performClick()
        assertEquals(60_000L, player.currentPosition / 1000 * 1000)
        rule.onNodeWithText("Quick Jump").assertDoesNotExist()
    }

    @Test
    fun horizontalDragSeeksByThePreview() {
        openPlaying()
        // Pausing means only the drag moves the position.
        rule.onNodeWithContentDescription("Play/Pause").performClick()
        waitFor { !player.isPlaying }
        // A 300 px rightward swipe over 500 ms along one horizontal line.
        rule.onRoot().performTouchInput { swipe(Offset(100f, 300f), Offset(400f, 300f), 500) }
        // Exactly one node may contain "(", namely the seek preview label.
        val preview = rule.onAllNodes(hasText("(", substring = true)).fetchSemanticsNodes().single()
            .config[androidx.compose.ui.semantics.SemanticsProperties.Text].single().text
        // The preview must end with the player's new position in parentheses, formatted as on
        // screen.
        assertTrue(preview, preview.endsWith("(${formatTime(player.currentPosition)})"))
        // The 300 px drag must have moved playback past 10 s.
        assertTrue(player.currentPosition > 10_000)
    }

    @Test
    fun verticalDragsSetBrightnessLeftAndVolumeRight() {
        openPlaying()
        val audio = rule.activity.getSystemService(AudioManager::class.java)!!
        val volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        // An upward swipe from 90% to 20% of the height on the right fifth of the screen changes
        // the volume.
        rule.onRoot().performTouchInput { swipe(Offset(width * 0.8f, height * 0.9f), Offset(width * 0.8f, height * 0.2f), 500) }
        rule.onNodeWithText("Volume:", substring = true).assertExists()
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > volume)
        // The same swipe on the left fifth changes the window brightness instead.
        rule.onRoot().performTouchInput { swipe(Offset(width * 0.2f, height * 0.9f), Offset(width * 0.2f, height * 0.2f), 500) }
        rule.onNodeWithText("Brightness:", substring = true).assertExists()
        assertTrue(rule.activity.window.attributes.screenBrightness > 0.5f)
    }

    @Test
    fun pinchZoomsAndPansThenReturnsCentred() {
        openPlaying()
        val view = playerView()!!
        rule.onRoot().performTouchInput {
            // The fingers spread from 100 px apart to 400 px, which zooms in. Both also end 40 px
            // lower (the first at center + (−200, 40)), so the midpoint moves down and the view
            // pans vertically.
            pinch(center - Offset(50f, 0f), center - Offset(200f, -40f), center + Offset(50f, 0f), center + Offset(200f, 40f))
        }
        assertTrue(view.scaleX > 1f)
        assertTrue(view.translationY != 0f)
        rule.onRoot().performTouchInput {
            // Fingers closing from 600 px to 40 px apart zoom back out. At scale 1 or below the
            // pan must reset to zero on both axes.
            pinch(center - Offset(300f, 0f), center - Offset(20f, 0f), center + Offset(300f, 0f), center + Offset(20f, 0f))
        }
        assertTrue(view.scaleX <= 1f)
        assertEquals(0f, view.translationX)
        assertEquals(0f, view.translationY)
    }

    @Test
    fun leavingAPlayingAudioFileStartsTheServiceInTheForeground() {
        // With an audio MIME type, leaving the player hands playback to the service.
        mimeType = "audio/wav"
        openPlaying()
        rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor { rule.onAllNodesWithText("Play").fetchSemanticsNodes().isNotEmpty() }
        // Robolectric only records the start intent. The service is then created and started by
        // hand with that intent.
        val started = shadowOf(rule.activity.application).nextStartedService
        assertEquals(AudioPlaybackService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(AudioPlaybackService::class.java, started).create().startCommand(0, 1).get()
        // A foreground start shows up as a recorded foreground notification.
        assertTrue(shadowOf(service).lastForegroundNotification != null)
        // Playback must keep advancing after the player screen is gone.
        waitFor { player.currentPosition > 1_000 }
        assertTrue(player.isPlaying)
    }

    @Test
    fun pipButtonEntersPictureInPictureForAVideo() {
        openPlaying()
        rule.onNodeWithContentDescription("PIP").performClick()
        assertTrue(rule.activity.isInPictureInPictureMode)
    }

    @Test
    fun externalPlayerGetsThePublicLinkAndTheFileType() {
        mimeType = "audio/wav"
        openPlaying()
        rule.onNodeWithContentDescription("Open in external player").performClick()
        // The external player is started only after the public-link request returns.
        waitFor { shadowOf(rule.activity.application).peekNextStartedActivity() != null }
        val intent = shadowOf(rule.activity.application).nextStartedActivity
        // The link is the server base plus /api/public/ and the token "pub7" returned by the
        // public-link endpoint.
        assertEquals(server.url("/api/public/pub7").toString(), intent.data.toString())
        // The intent type comes from the file's mimeType.
        assertEquals("audio/wav", intent.type)
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television")
    fun tvPanelSetsTheSpeed() {
        openPlaying()
        rule.onNodeWithContentDescription("Settings").performClick()
        rule.onNodeWithText("Playback Speed").assertExists()
        // The speed options are on the TV panel directly, without the scrolling and selection
        // check used by pickSetting.
        rule.onNodeWithText("1.5x").performClick()
        assertEquals(1.5f, player.playbackParameters.speed)
    }
}
