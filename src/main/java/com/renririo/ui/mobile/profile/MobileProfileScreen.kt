/*
 * Read-only profile page. It takes a MobileProfileViewModel from Hilt, collects its auth state and
 * app settings, and shows them as text lines under a back button and a title. Nothing on the page
 * writes.
 */
package com.renririo.ui.mobile.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.search.SearchIcons
import app.theme.ColorPalette

/**
 * The signed-in user and the stored settings.
 */
@Composable
fun MobileProfileScreen(onBack: () -> Unit) {
    val viewModel: MobileProfileViewModel = hiltViewModel()
    val authState by viewModel.authState.collectAsState()
    val appSettings by viewModel.appSettings.collectAsState()
    Column(Modifier.fillMaxSize().statusBarsPadding().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        IconButton(onClick = onBack, content = SearchIcons.backIcon)
        Text("Profile", color = ColorPalette.textPrimary, style = MaterialTheme.typography.headlineMedium)
        // authState is nullable: until the view model supplies a value, the login line is left out
        // rather than shown as logged out.
        authState?.let { auth ->
            Text(if (auth.isLoggedIn) "Logged in as ${auth.userName ?: "-"}" else "Not logged in", color = ColorPalette.textPrimary)
        }
        // Likewise, the three settings lines appear together once appSettings is non-null, so the
        // page never shows a partial set.
        appSettings?.let { settings ->
            Text("Server: ${settings.serverUrl}", color = ColorPalette.textSecondary)
            // The boolean is shown as On or Off, and preferredQuality is shown as stored, for
            // example "auto" by default.
            Text("Auto-play next: ${if (settings.autoPlayNext) "On" else "Off"}", color = ColorPalette.textSecondary)
            Text("Preferred quality: ${settings.preferredQuality}", color = ColorPalette.textSecondary)
        }
    }
}
