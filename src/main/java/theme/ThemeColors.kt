package theme

import app.theme.ColorPalette

// The palette's background, behind MainActivity's content.
val BackgroundColor = ColorPalette.color0

// The player's track options: title, subtitle and the check of the selected one.
val YtTextPrimary = ColorPalette.color9
val YtTextSecondary = ColorPalette.color10
val YtAccentGreen = ColorPalette.color14
