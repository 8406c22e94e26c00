package com.renririo.ui.mobile

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun MobileTitleContent(title: String) {
    // Gives TitleSurface a MaterialTheme ancestor, so theme lookups inside it resolve.
    MaterialTheme {
        TitleSurface(title = title)
    }
}
