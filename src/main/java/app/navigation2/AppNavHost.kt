/*
 * Builds the Compose navigation graph: each string route maps to a screen, and the screens'
 * callbacks become navigate or popBackStack calls on the shared controller. The session state
 * picks the start destination, and login and logout clear the screen they leave using the popUpTo
 * option sets defined alongside.
 */
package app.navigation2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.player.ui2.PlayerScreen
import app.search.SearchScreen
import app.settings.SettingsScreen
import app.ui.home.HomeScreen
import com.renririo.data.AuthRepository
import daldetec.FolderScreen
import login.LoginScreen
import ui.details.DetailsScreen

@Composable
fun AppNavHost(
    navController: NavHostController,
    authRepository: AuthRepository
) {
    // Starts as false until the flow emits, so the graph first opens on login; when the value
    // changes, recomposition rebuilds the graph with the other start destination.
    val isLoggedIn by authRepository.isLoggedIn.collectAsState(initial = false)
    
    // El destino inicial depende de la sesión
    NavHost(
        navController = navController,
        startDestination = if (isLoggedIn) "home" else "login"
    ) {
        // Finishing login pushes home and removes login from the stack, so Back from home does not
        // return to login.
        composable("login") {
            LoginScreen(
                onDone = {
                    navController.navigate("home", PopUpToLogin)
                }
            )
        }
        
        // Home is the hub: file and folder ids go into the route path, while search and settings
        // take no arguments.
        composable("home") {
            HomeScreen(
                onOpenDetails = { fileId -> navController.navigate("details/$fileId") },
                onOpenFolder = { folderId -> navController.navigate("folder/$folderId") },
                onSearch = { navController.navigate("search") },
                onSettings = { navController.navigate("settings") }
            )
        }

        // A folder can open another folder, so folder entries can stack up, and each back pops one
        // level.
        composable(
            route = "folder/{folderId}",
            arguments = listOf(navArgument("folderId", FolderIdArgument))
        ) {
            FolderScreen(
                onOpenDetails = { fileId -> navController.navigate("details/$fileId") },
                onOpenFolder = { folderId -> navController.navigate("folder/$folderId") },
                onBack = { navController.popBackStack() }
            )
        }
        
        // fileId is parsed as an Int from the path, so details/42 passes 42 to DetailsScreen.
        composable(
            route = "details/{fileId}",
            arguments = listOf(
                navArgument("fileId", DetailsFileIdArgument)
            )
        ) { backStackEntry ->
            // Sin argumentos no se muestra la pantalla
            backStackEntry.arguments?.let { args ->
                DetailsScreen(
                    fileId = args.getInt("fileId"),
                onPlay = { fileId, startPositionMs ->
                    navController.navigate("player/$fileId?startPosition=$startPositionMs")
                },
                    onBack = { navController.popBackStack() }
                )
            }
        }
        
        // startPosition is an optional query argument that defaults to 0L:
        // player/7?startPosition=1500 yields 1500, while player/7 yields 0.
        composable(
            route = "player/{fileId}?startPosition={startPosition}",
            arguments = listOf(
                navArgument("fileId", PlayerFileIdArgument),
                navArgument("startPosition", PlayerStartPositionArgument)
            )
        ) {
            PlayerScreen(
                onBack = { navController.popBackStack() }
            )
        }

        composable("search") {
            SearchScreen(
                onOpenDetails = { fileId ->
                    navController.navigate("details/$fileId")
                },
                onBack = { navController.popBackStack() }
            )
        }
        
        // Logout pushes login and drops home and everything above it, so Back cannot return to the
        // signed-in screens.
        composable("settings") {
            SettingsScreen(
                onBack = { navController.popBackStack() },
                onLogout = {
                    navController.navigate("login", PopUpToHome)
                }
            )
        }
    }
}
