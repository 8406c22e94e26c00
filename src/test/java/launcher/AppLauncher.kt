/*
 * Runs the app as an interactive program under Robolectric. The single test method installs test
 * codecs, sets storage, frame timing and device qualifiers, and builds the chosen activity. It
 * then loops: it advances the main looper about 50 ms at a time, prints the screen's semantics
 * text when it changes, and handles newly started activities, downloads, toasts and services.
 * Between passes it takes one command queued by a thread that reads standard input. Helpers gather
 * every window's compose roots and semantics nodes for reading and acting, send touch events and
 * report the host's state, while RealTimeAudioTrack paces audio by the clock.
 */
package launcher

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.app.Application
import android.app.DownloadManager
import android.app.Service
import android.content.ClipboardManager
import android.content.Intent
import android.media.AudioManager
import android.media.AudioTrack
import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.Surface
import android.widget.Toast
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import androidx.media3.ui.PlayerView
import androidx.media3.ui.SubtitleView
import app.di.AppComponent
import com.renririo.TelePlayApp
import com.renririo.data.SettingsRepository
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.system.exitProcess

/**
 * Plays the host's part: starts the application and the activity named by -Dactivity (MainActivity
 * by default) under Robolectric, keeps the main looper running in real time, prints what the screen
 * shows whenever it changes (and each toast), and reads commands that play the user's hand:
 * `tap TEXT` (the last control whose text contains it, so a dialog's first; `=TEXT`: is it), `hold TEXT` (a long press on it),
 * `type TEXT` (into the focused field, a dialog's first),
 * `touch X Y`, `drag X1 Y1 X2 Y2`, `pinch FACTOR [DX DY]` (see gesture), `state` (what the host holds: the window, the shared
 * player, the clipboard, the services and their notifications), `back`, `quit`. Started services are created and
 * started, and queued downloads are fetched.
 * -Dserver=URL points the app at a server first, -Dqualifiers=… sets the device (e.g. w960dp-h540dp-land-television). With native graphics (x86_64), each new screen is
 * also saved as target/screen.png. Run with build/run-app.sh.
 */
@OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeAudioTrack::class])
class AppLauncher {

    @Test
    fun run() {
        // Saved before any activity is built, so the app reads this server on its first start.
        System.getProperty("server")?.let { url ->
            runBlocking { SettingsRepository(ApplicationProvider.getApplicationContext()).saveServerUrl(url) }
        }
        // The device's decoders, as Robolectric's codecs: video passes through, and each AAC or MP3
        // frame becomes its 1024 or 1152 samples of silence, so that the sound keeps the media's time.
        for ((mime, samples) in mapOf(MediaFormat.MIMETYPE_VIDEO_AVC to 0, MediaFormat.MIMETYPE_AUDIO_AAC to 1024, MediaFormat.MIMETYPE_AUDIO_MPEG to 1152)) {
            val codec = object : ShadowMediaCodec.CodecConfig.Codec {
                // Audio's channel count, taken from the configured format; it stays 0 for video.
                var channels = 0
                override fun onConfigured(format: MediaFormat, surface: Surface?, crypto: MediaCrypto?, flags: Int) {
                    if (samples > 0) channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                }
                override fun process(input: ByteBuffer, output: ByteBuffer) {
                    // Video frames are copied through unchanged. An audio frame is consumed, its
                    // input moved to the end, and replaced by samples × 2 bytes × channels of
                    // zeros. A stereo AAC frame gives 1024 × 2 × 2 = 4096 bytes, and a stereo MP3
                    // frame 1152 × 2 × 2 = 4608.
                    if (samples == 0) output.put(input) else output.put(ByteArray(samples * 2 * channels)).also { input.position(input.limit()) }
                }
            }
            // Each decoder is registered under its own name, which ties the codec list entry to
            // the decoder added below.
            val name = "launcher.$mime"
            val avc = CodecProfileLevel().apply { profile = CodecProfileLevel.AVCProfileHigh; level = CodecProfileLevel.AVCLevel52 }
            val capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, mime) })
            // Only the video decoder advertises a profile level, AVC High at level 5.2, and a
            // colour format, the flexible YUV 420 one.
            if (samples == 0) capabilities.setProfileLevels(arrayOf(avc)).setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatYUV420Flexible))
            ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setCapabilities(capabilities.build()).build())
            // 1 shl 20 gives input and output buffers of 1 MiB each.
            ShadowMediaCodec.addDecoder(name, ShadowMediaCodec.CodecConfig(1 shl 20, 1 shl 20, codec))
        }
        // As on a device, Downloads lies under the external storage root (Robolectric keeps them apart).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // A display's 60 frames a second.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // Device qualifiers apply before the activity is built, so it starts in that
        // configuration.
        System.getProperty("qualifiers")?.let(RuntimeEnvironment::setQualifiers)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(System.getProperty("activity", "com.renririo.ui.MainActivity")) as Class<Activity>
        // setup brings the activity to resumed and visible.
        var controller = Robolectric.buildActivity(type).setup()
        var activity = controller.get()
        val commands = LinkedBlockingQueue<String>()
        // Reads standard input on its own thread so the loop never blocks on it. At the end of
        // input it queues quit, and as a daemon it does not keep the JVM alive.
        Thread { generateSequence(::readLine).forEach(commands::put); commands.put("quit") }
            .apply { isDaemon = true }.start()
        // The last printed screen text, so a screen prints only when it changes.
        var shown = ""
        val services = mutableListOf<Service>()
        // Requests already handed to download, so each one is fetched once.
        val downloads = mutableSetOf<DownloadManager.Request>()
        var toast: Toast? = null
        while (true) {
            runFor(50)
            // Every compose root in every window is laid out first, so the semantics read below
            // match what the looper just ran.
            windows(activity).flatMap(::roots).forEach { it.measureAndLayoutForTest() }
            val screen = screenText(activity)
            if (screen != shown) {
                shown = screen
                println("---- screen ----\n$screen\n----------------")
                // The screenshot is taken only when this property selects native graphics.
                if (System.getProperty("robolectric.graphicsMode") == "NATIVE") screenshot(activity)
            }
            val started = shadowOf(activity).nextStartedActivity
            if (started != null) {
                println("started: ${describe(started)}")
                // An explicit intent is built, set up and becomes the current activity; an
                // implicit one, such as a link or a chooser, is only printed.
                if (started.component != null) {
                    controller = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup()
                    activity = controller.get()
                }
            }
            download(activity, downloads)
            // Toasts are compared by identity, so each new one prints once.
            ShadowToast.getLatestToast()?.takeIf { it !== toast }?.let { toast = it; println("toast: ${ShadowToast.getTextOfLatestToast()}") }
            // A started service runs as the host runs it: created, then given its start.
            val service = shadowOf(activity.application).nextStartedService
            if (service?.component != null) {
                println("service: ${service.component!!.className}")
                // The start id is services.size + 1, so the first service gets 1 and the next 2.
                services += Robolectric.buildService(Class.forName(service.component!!.className) as Class<Service>, service)
                    .create().startCommand(0, services.size + 1).get()
            }
            // Waits at most 50 ms for a command; with none, the loop goes round again so the
            // looper keeps running.
            val line = commands.poll(50, TimeUnit.MILLISECONDS)?.trim() ?: continue
            val word = line.substringBefore(' ')
            // Everything after the first space is the argument, and a bare word gets an empty one.
            val arg = line.substringAfter(' ', "")
            // tap and hold look for a node with a click or long-click action and invoke it. type
            // sets the last focused node's text to the argument through its SetText action. touch,
            // drag and pinch parse the rest as floats and drop words that are not numbers, so a
            // wrong count prints the gesture usage. Any other word prints the command list.
            when (word) {
                "quit" -> break
                "back" -> activity.onBackPressed()
                // The system ends the activity, as when the app is swiped from the recent apps.
                "close" -> controller.pause().stop().destroy()
                "tap" -> act(activity, arg, SemanticsActions.OnClick) { it.action?.invoke() }
                "hold" -> act(activity, arg, SemanticsActions.OnLongClick) { it.action?.invoke() }
                "type" -> nodes(activity).lastOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }
                    ?.config?.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(arg))
                    ?: println("no focused field")
                "state" -> println(hostState(activity, services))
                "touch", "drag", "pinch" -> gesture(activity, word, arg.split(' ').mapNotNull(String::toFloatOrNull))
                else -> println("commands: tap TEXT, hold TEXT, type TEXT, touch X Y, drag X1 Y1 X2 Y2, pinch FACTOR [DX DY], state, back, close, quit")
            }
        }
        // Runs what is left on the main looper before the test returns.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Runs the main looper's tasks for that many milliseconds of its clock, one at a time, so that
     * frames that keep coming (an animation, a popup placing itself) can't hold it.
     */
    private fun runFor(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = SystemClock.uptimeMillis() + ms
        var tasks = 0
        // A task runs only while the clock is short of end and the next task is due by end; a
        // reported time of 0 also stops the loop. At most 1000 tasks run per call, so tasks that
        // keep rescheduling at the same time cannot stall it.
        while (SystemClock.uptimeMillis() < end && looper.nextScheduledTaskTime.toMillis() in 1..end && tasks++ < 1000) looper.runOneTask()
        // The clock then moves to end, so each call advances it by ms. Starting at 1000 with ms
        // 50, the clock ends at 1050 whether or not any task ran.
        if (SystemClock.uptimeMillis() < end) ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()))
    }

    /** An intent with its data and extras, and those of the intent that a chooser carries. */
    private fun describe(intent: Intent): String = "$intent ${intent.dataString ?: ""} " +
        (intent.extras?.let { b -> b.keySet().joinToString { k -> "$k=" + b.get(k).let { if (it is Intent) "[${describe(it)}]" else "$it" } } } ?: "")

    /**
     * The device's download manager: each newly queued request is fetched with its headers into its
     * destination at 1 MB/s, with its status and bytes kept where the app queries them.
     */
    private fun download(activity: Activity, started: MutableSet<DownloadManager.Request>) {
        for (queued in requests(activity)) {
            // add returns false for a request already seen, and that request is skipped.
            if (!started.add(queued)) continue
            val request = shadowOf(queued)
            request.status = DownloadManager.STATUS_RUNNING
            // Each fetch runs on its own daemon thread, so the main loop keeps running during the
            // download.
            thread(isDaemon = true) {
                runCatching {
                    val connection = URL(request.uri.toString()).openConnection() as HttpURLConnection
                    // The headers that the app added to the request are sent with the fetch.
                    request.requestHeaders.forEach { connection.setRequestProperty(it.first, it.second) }
                    // contentLengthLong is -1 when the server gives no length, and the total is
                    // then reported as such.
                    request.totalSize = connection.contentLengthLong
                    // The destination's parent directories are created before writing.
                    File(request.destination.path!!).apply { parentFile?.mkdirs() }.outputStream().use { output ->
                        connection.inputStream.use { input ->
                            val buffer = ByteArray(64 * 1024)
                            while (true) {
                                val n = input.read(buffer).takeIf { it >= 0 } ?: break
                                output.write(buffer, 0, n)
                                request.bytesSoFar += n
                                // Sleeping 64 ms after each read of up to 64 KiB holds the rate
                                // near 65,536 bytes per 64 ms, about 1 MB a second.
                                Thread.sleep(64)
                            }
                        }
                    }
                    // Reached only once the whole body is written; any exception instead marks the
                    // request failed and prints it.
                    request.status = DownloadManager.STATUS_SUCCESSFUL
                }.onFailure { request.status = DownloadManager.STATUS_FAILED; println("download of ${request.uri} failed: $it") }
            }
        }
    }

    /** The requests queued with the download manager (Robolectric keeps them in one table, from id 0). */
    private fun requests(activity: Activity): List<DownloadManager.Request> =
        shadowOf(activity.getSystemService(DownloadManager::class.java)!!).let { m -> (0L until m.requestCount).mapNotNull { m.getRequest(it) } }

    /**
     * Only nodes that carry the given action are candidates, and the last match wins. The contains
     * match ignores case, while =TEXT compares the whole label exactly.
     */
    private fun <T> act(activity: Activity, text: String, key: androidx.compose.ui.semantics.SemanticsPropertyKey<T>, run: (T) -> Unit) {
        // "=TEXT" takes the control whose text is exactly TEXT.
        val node = nodes(activity).lastOrNull { n ->
            n.config.getOrNull(key) != null && if (text.startsWith("=")) label(n) == text.drop(1) else label(n).contains(text, true)
        }
        // The node's action is passed to run, which tap and hold invoke.
        if (node == null) println("nothing to $text") else run(node.config[key])
    }

    /**
     * A finger's touch, drag or a two-finger pinch on the screen, at points given as fractions of
     * its width and height (pinch spreads from the centre by the factor, which moves by DX DY), one move per frame.
     */
    private fun gesture(activity: Activity, kind: String, p: List<Float>) {
        val view = activity.window.decorView
        val w = view.width.toFloat()
        val h = view.height.toFloat()
        // All events of one gesture share this down time, as one touch sequence requires.
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, vararg points: Pair<Float, Float>) {
            // Pointer ids are 0 and up, in the order the points are given.
            val ids = points.indices.map { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val coords = points.map { (x, y) -> MotionEvent.PointerCoords().apply { this.x = x; this.y = y; pressure = 1f; size = 1f } }
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, points.size, ids.toTypedArray(),
                coords.toTypedArray(), 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            // One 16 ms frame runs between events, so the app receives each move as it would
            // across frames.
            runFor(16)
        }
        when {
            kind == "touch" && p.size == 2 -> {
                send(MotionEvent.ACTION_DOWN, p[0] * w to p[1] * h)
                send(MotionEvent.ACTION_UP, p[0] * w to p[1] * h)
            }
            kind == "drag" && p.size == 4 -> {
                send(MotionEvent.ACTION_DOWN, p[0] * w to p[1] * h)
                // Twenty equal steps from start to end. Dragging from 0.1 to 0.9 across 960 px
                // puts step 10 at x = (0.1 + 0.8 × 10 / 20) × 960 = 480.
                for (i in 1..20) send(MotionEvent.ACTION_MOVE, (p[0] + (p[2] - p[0]) * i / 20) * w to (p[1] + (p[3] - p[1]) * i / 20) * h)
                send(MotionEvent.ACTION_UP, p[2] * w to p[3] * h)
            }
            kind == "pinch" && (p.size == 1 || p.size == 3) -> {
                // Two fingers spread by the factor while their centre moves by DX DY.
                val (dx, dy) = if (p.size == 3) p[1] * w to p[2] * h else 0f to 0f
                fun fingers(i: Int): Array<Pair<Float, Float>> {
                    // Half the gap between the fingers grows linearly from w/10 to w/10 × factor.
                    // With factor 2 on a 960 px screen it goes from 96 to 192, so the fingers end
                    // 384 px apart.
                    val d = w / 10 * (1 + (p[0] - 1) * i / 20)
                    return arrayOf(w / 2 + dx * i / 20 - d to h / 2 + dy * i / 20, w / 2 + dx * i / 20 + d to h / 2 + dy * i / 20)
                }
                send(MotionEvent.ACTION_DOWN, fingers(0)[0])
                // The second finger goes down with pointer index 1 encoded into the action.
                send(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), *fingers(0))
                for (i in 1..20) send(MotionEvent.ACTION_MOVE, *fingers(i))
                // Pointer index 1 lifts first, then the last finger with ACTION_UP, the reverse of
                // the way they went down.
                send(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), *fingers(20))
                send(MotionEvent.ACTION_UP, fingers(20)[0])
            }
            else -> println("$kind takes fractions of the screen: touch X Y, drag X1 Y1 X2 Y2, pinch FACTOR [DX DY]")
        }
    }

    /** What a user would see or hear beside the screen's text. */
    private fun hostState(activity: Activity, services: List<Service>): String {
        val app = ApplicationProvider.getApplicationContext<TelePlayApp>()
        // The application must be TelePlayApp with an AppComponent, or these casts throw.
        val player = (app.generatedComponent() as AppComponent).provideExoPlayerProvider.get()
        val audio = app.getSystemService(AudioManager::class.java)!!
        // Each track as type:language, with * where selected.
        val tracks = player.currentTracks.groups.joinToString { g ->
            (0 until g.length).joinToString { "${g.type}:${g.getTrackFormat(it).language}${if (g.isTrackSelected(it)) "*" else ""}" }
        }
        // The first PlayerView found in any window; when there is none, the view line prints
        // nulls.
        val playerView = windows(activity).firstNotNullOfOrNull(::playerView)
        // SubtitleView keeps its default text size in a private field, so it is read by
        // reflection. The clipboard shows the text of its first item, or null when empty. Each
        // download prints as title:status:bytes so far/total. Each service prints whether it
        // stopped itself and the title of its last foreground notification, which is null if it
        // never went foreground.
        return listOf(
            "orientation=${activity.requestedOrientation} brightness=${activity.window.attributes.screenBrightness}",
            "volume=${audio.getStreamVolume(AudioManager.STREAM_MUSIC)}/${audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)} pip=${activity.isInPictureInPictureMode}",
            "player: playing=${player.isPlaying} position=${player.currentPosition} speed=${player.playbackParameters.speed} tracks=[$tracks]",
            "view: resizeMode=${playerView?.resizeMode} scale=${playerView?.scaleX} offset=${playerView?.translationX},${playerView?.translationY} subtitles=${player.currentCues.cues.map { it.text }} subtitleSize=" +
                playerView?.subtitleView?.let { v -> SubtitleView::class.java.getDeclaredField("defaultTextSize").apply { isAccessible = true }.get(v) },
            "clipboard=${app.getSystemService(ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text} downloads=" +
                requests(activity).map { shadowOf(it).run { "$title:$status:$bytesSoFar/$totalSize" } },
            "services=" + services.joinToString { s ->
                "${s.javaClass.simpleName}(stopped=${shadowOf(s).isStoppedBySelf}, foreground=" +
                    "${shadowOf(s).lastForegroundNotification?.extras?.getCharSequence("android.title")})"
            },
        ).joinToString("\n")
    }

    /**
     * Searches depth-first and returns the first PlayerView it meets.
     */
    private fun playerView(view: View): PlayerView? = when (view) {
        is PlayerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { playerView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Merging is on, so a control's child text sits on the same node as its click action, which
     * act and label rely on.
     */
    private fun nodes(activity: Activity): List<SemanticsNode> =
        windows(activity).flatMap(::roots).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    /** Every window's root view, so that dialogs are seen too. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(activity: Activity): List<View> = runCatching {
        // WindowManagerGlobal's mViews holds each attached window's root view. It is read by
        // reflection and copied, and if any step fails only the activity's own window is used.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        (views.get(global.getMethod("getInstance").invoke(null)) as List<View>).toList()
    }.getOrDefault(listOf(activity.window.decorView))

    /**
     * A compose root may sit at any depth, so each view tree is searched in full.
     */
    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Joins text, then editable text in brackets, then content description in parentheses, with
     * spaces. An icon button described as Search reads (Search), so tap Search still finds it.
     */
    private fun label(node: SemanticsNode): String = listOfNotNull(
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { "[$it]" },
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "($it)" },
    ).joinToString(" ")

    /** Where the machine can render (native graphics), the screen is also saved as target/screen.png. */
    private fun screenshot(activity: Activity) {
        val view = activity.window.decorView
        // A view that has not been laid out has no size, and a bitmap cannot be created with a
        // width or height of 0.
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * One line per node that has a label; nodes without text are left out, so changes in layout
     * alone trigger no print.
     */
    private fun screenText(activity: Activity): String =
        nodes(activity).map(::label).filter { it.isNotBlank() }.joinToString("\n")

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Runs the launcher as a plain program: JUnitCore runs the test, failures' stack
            // traces are printed, and the exit code is 0 on success and 1 otherwise.
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

/**
 * The host's speaker: Robolectric's audio track takes sound as fast as it is written, which would
 * run a file to its end at once; this one plays what was written at its sample rate while the clock
 * runs, as a device does.
 */
@Implements(AudioTrack::class)
class RealTimeAudioTrack : ShadowAudioTrack() {
    /**
     * The AudioTrack this shadow backs, read for its sample rate.
     */
    @RealObject private lateinit var track: AudioTrack
    /**
     * Microseconds played before the latest pause or flush.
     */
    private var playedUs = 0L
    /**
     * Uptime in microseconds when playing last began, or -1 while paused.
     */
    private var startedUs = -1L

    /**
     * Uptime in microseconds, at millisecond resolution.
     */
    private fun now() = SystemClock.uptimeMillis() * 1000
    /**
     * The time banked so far plus, while playing, the time since the start.
     */
    private fun played() = playedUs + if (startedUs < 0) 0 else now() - startedUs

    @Implementation
    protected fun native_start() {
        // A start while already playing keeps the earlier start time.
        if (startedUs < 0) startedUs = now()
    }

    @Implementation
    protected fun native_pause() {
        // Banks the time played so far and marks the track as paused.
        playedUs = played()
        startedUs = -1
    }

    @Implementation
    override fun flush() {
        super.flush()
        // Flushing drops the written audio, so the count restarts at 0, and restarts from now if
        // still playing.
        playedUs = 0
        if (startedUs >= 0) startedUs = now()
    }

    /**
     * Reports the lesser of super's position and the frames the clock allows. At 44,100 Hz,
     * 500,000 µs played allows 500,000 × 44,100 / 1,000,000 = 22,050 frames, so if super reports
     * 100,000 the head reads 22,050.
     */
    @Implementation
    override fun getPlaybackHeadPosition(): Int =
        minOf(super.getPlaybackHeadPosition().toLong(), played() * track.sampleRate / 1_000_000).toInt()
}
