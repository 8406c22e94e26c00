package launcher

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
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
import com.renririo.data.SettingsRepository
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

/**
 * Plays the host's part: starts the application and the activity named by -Dactivity (MainActivity
 * by default) under Robolectric, keeps the main looper running in real time, prints what the screen
 * shows whenever it changes, and reads commands that play the user's hand:
 * `tap TEXT` (the last control whose text contains it, so a dialog's first), `type TEXT` (into the focused field), `back`, `quit`.
 * -Dserver=URL points the app at a server first. With native graphics (x86_64), each new screen is
 * also saved as target/screen.png. Run with build/run-app.sh.
 */
@OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun run() {
        System.getProperty("server")?.let { url ->
            runBlocking { SettingsRepository(ApplicationProvider.getApplicationContext()).saveServerUrl(url) }
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(System.getProperty("activity", "com.renririo.ui.MainActivity")) as Class<Activity>
        var activity = Robolectric.buildActivity(type).setup().get()
        val commands = LinkedBlockingQueue<String>()
        Thread { generateSequence(::readLine).forEach(commands::put); commands.put("quit") }
            .apply { isDaemon = true }.start()
        var shown = ""
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            windows(activity).flatMap(::roots).forEach { it.measureAndLayoutForTest() }
            val screen = screenText(activity)
            if (screen != shown) {
                shown = screen
                println("---- screen ----\n$screen\n----------------")
                if (System.getProperty("robolectric.graphicsMode") == "NATIVE") screenshot(activity)
            }
            val line = commands.poll(50, TimeUnit.MILLISECONDS)?.trim() ?: continue
            val word = line.substringBefore(' ')
            val arg = line.substringAfter(' ', "")
            when (word) {
                "quit" -> break
                "back" -> activity.onBackPressed()
                "tap" -> act(activity, arg, SemanticsActions.OnClick) { it.action?.invoke() }
                "type" -> nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }
                    ?.config?.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(arg))
                    ?: println("no focused field")
                else -> println("commands: tap TEXT, type TEXT, back, quit")
            }
            val started = shadowOf(activity).nextStartedActivity
            if (started != null) {
                println("started: $started")
                if (started.component != null) activity = Robolectric.buildActivity(
                    Class.forName(started.component!!.className) as Class<Activity>, started
                ).setup().get()
            }
        }
        ShadowLooper.idleMainLooper()
    }

    private fun <T> act(activity: Activity, text: String, key: androidx.compose.ui.semantics.SemanticsPropertyKey<T>, run: (T) -> Unit) {
        val node = nodes(activity).lastOrNull { n -> n.config.getOrNull(key) != null && label(n).contains(text, true) }
        if (node == null) println("nothing to $text") else run(node.config[key])
    }

    private fun nodes(activity: Activity): List<SemanticsNode> =
        windows(activity).flatMap(::roots).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    /** Every window's root view, so that dialogs are seen too. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(activity: Activity): List<View> = runCatching {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        (views.get(global.getMethod("getInstance").invoke(null)) as List<View>).toList()
    }.getOrDefault(listOf(activity.window.decorView))

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun label(node: SemanticsNode): String = listOfNotNull(
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { "[$it]" },
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "($it)" },
    ).joinToString(" ")

    /** Where the machine can render (native graphics), the screen is also saved as target/screen.png. */
    private fun screenshot(activity: Activity) {
        val view = activity.window.decorView
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun screenText(activity: Activity): String =
        nodes(activity).map(::label).filter { it.isNotBlank() }.joinToString("\n")

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
