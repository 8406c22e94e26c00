/*
 * Renders DestinationContent for a real navigation back-stack entry. A NavHostController comes
 * from NavControllerFactory and gets a one-destination graph, and its current entry is passed with
 * the AnimatedContent scope. The test passes if the destination's composable body ("Home screen")
 * is drawn.
 */
package app.navigation3

import android.app.Application
import androidx.compose.animation.AnimatedContent
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DestinationContentTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun rendersTheEntrysComposeDestination() {
        // The supplied controller carries the Compose navigators that composable() needs.
        val navController = NavControllerFactory(RuntimeEnvironment.getApplication())() as NavHostController
        navController.graph = navController.createGraph("home") { composable("home") { Text("Home screen") } }
        // Setting the graph navigates to its start destination, so "home" is the current entry and
        // the !! holds.
        val entry = navController.currentBackStackEntry!!
        // DestinationContent takes the entry and the AnimatedContent scope and returns a
        // composable, which is then invoked.
        rule.setContent { AnimatedContent(entry, label = "entry") { DestinationContent(it, this)() } }
        rule.onNodeWithText("Home screen").assertExists()
    }
}
