/*
 * Root composable of the phone UI: it wraps the navigation surface in AppTheme and passes the
 * start route through unchanged.
 */
package com.renririo.ui.mobile

import androidx.compose.runtime.Composable
import app.theme.AppTheme

@Composable
fun MobileAppContent(startDestination: String) {
    // Gives NavigationSurface the app's theme (dark colours, transparent bars), which the phone pieces' light text expects.
    AppTheme {
        NavigationSurface(startDestination = startDestination)
    }
}
