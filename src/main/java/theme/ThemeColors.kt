/*
 * Gives palette entries the names used behind the activity's content and in the player's track
 * options, so those call sites need not reach into ColorPalette.
 */
package theme

import app.theme.ColorPalette

// The palette's background, behind MainActivity's content.
val BackgroundColor = ColorPalette.background

// The player's track options: title, subtitle and the check of the selected one.
val YtTextPrimary = ColorPalette.onSurface
val YtTextSecondary = ColorPalette.onSurfaceVariant
val YtAccentGreen = ColorPalette.color14
