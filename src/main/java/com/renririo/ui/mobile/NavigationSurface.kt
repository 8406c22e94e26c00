/*
 * Full-screen Surface in the theme's background colour that hosts the Navigation graph from the
 * given start route; content drawn inside takes the surface's matching content colour.
 */
package com.renririo.ui.mobile

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import navigation.Navigation

@Composable
fun NavigationSurface(startDestination: String) {
    // Fills the screen with the theme background behind the navigation content.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background
    ) {
        Navigation(startDestination)
    }
}
