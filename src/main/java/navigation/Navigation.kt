/*
 * Builds the phone navigation graph: each route string maps to one screen, and screens get
 * navigation callbacks instead of the controller, so only this function knows the route strings.
 * Arguments travel in the route's path or query and are typed with navArgument. After the graph is
 * set up, an int extra on the launching intent pushes a file's details on top of the start
 * destination.
 */
package navigation

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.downloads.DownloadsScreen
import app.files.ui2.MobileHomeScreen
import app.login.ui.MobileLoginScreen
import app.navigation2.DetailsFileIdArgument
import app.navigation2.PopUpToLogin
import app.navigation2.PlayerFileIdArgument
import app.navigation2.PlayerStartPositionArgument
import app.player.ui2.PlayerScreen
import app.search.ui.MobileSearchScreen
import com.renririo.ui.mobile.profile.MobileProfileScreen
import ui.details.DetailsScreen

/**
 * Home's route: "folderId" (-1 for the root) and "folderName" are optional, so "home" alone opens
 * the root.
 */
const val HOME_ROUTE = "home?folderId={folderId}&folderName={folderName}"

/**
 * The phone UI's graph; startDestination is login or home, by the session.
 */
@Composable
fun Navigation(startDestination: String) {
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = startDestination) {
        composable("login") {
            // Plain "home" matches HOME_ROUTE with both query arguments at their defaults, which
            // opens the root.
            MobileLoginScreen(onDone = { navController.navigate("home", PopUpToLogin) })
        }
        composable(
            route = HOME_ROUTE,
            arguments = listOf(
                navArgument("folderId") { type = NavType.IntType; defaultValue = -1 },
                navArgument("folderName") { type = NavType.StringType; nullable = true; defaultValue = null }
            )
        ) {
            MobileHomeScreen(
                onOpenFile = { fileId -> navController.navigate("details/$fileId") },
                onSearch = { navController.navigate("search") },
                onDownloads = { navController.navigate("downloads") },
                onProfile = { navController.navigate("profile") },
                // Logout clears the whole back stack before showing login.
                onLogout = { navController.navigate("login") { popUpTo(navController.graph.id) { inclusive = true } } }
            )
        }
        composable("search") {
            MobileSearchScreen(
                onOpenFile = { fileId -> navController.navigate("details/$fileId") },
                onOpenFolder = { folderId, folderName -> navController.navigate("home?folderId=$folderId&folderName=$folderName") },
                onBack = { navController.popBackStack() }
            )
        }
        composable("details/{fileId}", arguments = listOf(navArgument("fileId", DetailsFileIdArgument))) { entry ->
            DetailsScreen(
                fileId = entry.arguments?.getInt("fileId") ?: 0,
                onPlay = { fileId, startPositionMs -> navController.navigate("player/$fileId?startPosition=$startPositionMs") },
                onBack = { navController.popBackStack() }
            )
        }
        composable(
            route = "player/{fileId}?startPosition={startPosition}",
            arguments = listOf(
                navArgument("fileId", PlayerFileIdArgument),
                navArgument("startPosition", PlayerStartPositionArgument)
            )
        ) {
            // PlayerScreen receives no arguments from here; fileId and startPosition stay in this
            // entry's arguments.
            PlayerScreen(onBack = { navController.popBackStack() })
        }
        composable("downloads") {
            // The view model is taken with hiltViewModel() here, scoped to this back stack entry;
            // the screen gets no navigation callbacks.
            DownloadsScreen(hiltViewModel())
        }
        composable("profile") {
            MobileProfileScreen(onBack = { navController.popBackStack() })
        }
    }
    // A download row opens this activity with the file's id: show that file's details.
    val fileId = (LocalContext.current as? Activity)?.intent?.getIntExtra("fileId", -1) ?: -1
    // Keyed on fileId, so the jump happens once for a given id rather than on every recomposition;
    // -1, from no extra or a context that is not an Activity, keeps the start destination. Details
    // is pushed over the start destination, so back returns there.
    LaunchedEffect(fileId) {
        if (fileId != -1) navController.navigate("details/$fileId")
    }
}
