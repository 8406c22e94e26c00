package com.renririo.ui.mobile

import androidx.compose.runtime.Composable
import app.theme.AppTheme

@Composable
fun MobileTitleContent(title: String) {
    // Gives TitleSurface the app's theme (dark colours, transparent bars), which the phone pieces' light text expects.
    AppTheme {
        TitleSurface(title = title)
    }
}
