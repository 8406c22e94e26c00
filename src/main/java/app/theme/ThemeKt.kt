package app.theme

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowInsetsControllerCompat
import i0.g1_2
import i0.t0_2

/**
 * This is a fixed palette built from ColorPalette. secondaryContainer is color6 at 30% alpha, so
 * it blends with whatever is drawn behind it, while onSecondaryContainer uses opaque color6.
 */
private val DarkColors: ColorScheme = darkColorScheme(
    primary = ColorPalette.color3,
    onPrimary = Color.White,
    primaryContainer = ColorPalette.color4,
    onPrimaryContainer = Color.White,
    secondary = ColorPalette.color6,
    onSecondary = Color.Black,
    secondaryContainer = ColorPalette.color6.copy(alpha = 0.3f),
    onSecondaryContainer = ColorPalette.color6,
    background = ColorPalette.color0,
    onBackground = ColorPalette.color9,
    surface = ColorPalette.color1,
    onSurface = ColorPalette.color9,
    surfaceVariant = ColorPalette.color2,
    onSurfaceVariant = ColorPalette.color10,
    error = ColorPalette.color13,
    onError = Color.Black
)

/**
 * Roles not listed here, such as error and tertiary, fall back to the defaults of darkColorScheme.
 * primaryContainer is color23 at 50% alpha.
 */
private val LightColors: ColorScheme = darkColorScheme(

    primary = ColorPalette.color23,
    onPrimary = Color.White,
    primaryContainer = ColorPalette.color23.copy(alpha = 0.5f),
    secondary = ColorPalette.color24,
    onSecondary = Color.Black,
    background = ColorPalette.color20,
    onBackground = ColorPalette.color26,
    surface = ColorPalette.color21,
    onSurface = ColorPalette.color26,
    surfaceVariant = ColorPalette.color22
)


/**
 * Radii double from small upward: 8, 16, 24 and 32dp, with extraSmall at 4dp.
 * MaterialTheme.shapes.large in ThemedSurface picks up the 24dp value.
 */
private val AppShapes = Shapes(
    extraSmall = RoundedCornerShape(4.dp),
    small = RoundedCornerShape(8.dp),
    medium = RoundedCornerShape(16.dp),
    large = RoundedCornerShape(24.dp),
    extraLarge = RoundedCornerShape(32.dp)
)

// Translucent surface; the border uses the given color, or a fading light outline when none is given.
@Composable
fun ThemedSurface(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.large,
    color: Color? = null,

    content: @Composable () -> Unit
) =
    Surface(
        modifier = modifier,
        shape = shape,
        color = ColorPalette.color21.copy(alpha = 0.75f),
        border = if (color == null) BorderStroke(
            1.dp,
            Brush.linearGradient(
                listOf(
                    Color.White.copy(alpha = 0.15f),
                    Color.Transparent
                )
            )
        )
        else BorderStroke(
            width = 1.dp,
            brush = Brush.linearGradient(
                listOf(color, color)
            )
        ),
        content = content
    )


/**
 * Picks one color scheme by API level and applies it with AppShapes and TextStyles.styles. Below
 * API 31 it uses the fixed LightColors. From API 34 it reads the system role colors directly. From
 * 31 to 33 it builds the roles from the system tonal palettes. Every branch builds its scheme with
 * darkColorScheme.
 */
@Composable
fun AppTheme(
    content: @Composable () -> Unit
) {


    // Used only to resolve android.R.color resources for the dynamic schemes.
    val context = LocalContext.current
    // Used for the edit-mode check and to reach the hosting Activity window.
    val view = LocalView.current


    val colorScheme =

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // The system_accent and system_neutral resources only exist from API 31, so older
            // devices get the fixed palette.
            LightColors
        } else {
            // The role-named resources such as system_primary_dark exist only from API 34.
            // Lowering this check would make the lookups below reference resources the platform
            // does not have.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {


                // Inverse roles read the *_light resources, and surfaceTint reuses
                // system_primary_dark, so it always equals primary.
                darkColorScheme(

                    primary = t0_2.a(context, android.R.color.system_primary_dark),

                    onPrimary = t0_2.a(context, android.R.color.system_on_primary_dark),

                    primaryContainer = t0_2.a(
                        context,
                        android.R.color.system_primary_container_dark
                    ),

                    onPrimaryContainer = t0_2.a(
                        context,
                        android.R.color.system_on_primary_container_dark
                    ),

                    inversePrimary = t0_2.a(
                        context,
                        android.R.color.system_primary_light
                    ),

                    secondary = t0_2.a(
                        context,
                        android.R.color.system_secondary_dark
                    ),

                    onSecondary = t0_2.a(
                        context,
                        android.R.color.system_on_secondary_dark
                    ),

                    secondaryContainer = t0_2.a(
                        context,
                        android.R.color.system_secondary_container_dark
                    ),

                    onSecondaryContainer = t0_2.a(
                        context,
                        android.R.color.system_on_secondary_container_dark
                    ),

                    tertiary = t0_2.a(
                        context,
                        android.R.color.system_tertiary_dark
                    ),

                    onTertiary = t0_2.a(
                        context,
                        android.R.color.system_on_tertiary_dark
                    ),

                    tertiaryContainer = t0_2.a(
                        context,
                        android.R.color.system_tertiary_container_dark
                    ),

                    onTertiaryContainer = t0_2.a(
                        context,
                        android.R.color.system_on_tertiary_container_dark
                    ),

                    background = t0_2.a(
                        context,
                        android.R.color.system_background_dark
                    ),

                    onBackground = t0_2.a(
                        context,
                        android.R.color.system_on_background_dark
                    ),

                    surface = t0_2.a(
                        context,
                        android.R.color.system_surface_dark
                    ),

                    onSurface = t0_2.a(
                        context,
                        android.R.color.system_on_surface_dark
                    ),

                    surfaceVariant = t0_2.a(
                        context,
                        android.R.color.system_surface_variant_dark
                    ),

                    onSurfaceVariant = t0_2.a(
                        context,
                        android.R.color.system_on_surface_variant_dark
                    ),

                    inverseSurface = t0_2.a(
                        context,
                        android.R.color.system_surface_light
                    ),

                    inverseOnSurface = t0_2.a(
                        context,
                        android.R.color.system_on_surface_light
                    ),

                    outline = t0_2.a(
                        context,
                        android.R.color.system_outline_dark
                    ),

                    outlineVariant = t0_2.a(
                        context,
                        android.R.color.system_outline_variant_dark
                    ),

                    surfaceBright = t0_2.a(
                        context,
                        android.R.color.system_surface_bright_dark
                    ),

                    surfaceDim = t0_2.a(
                        context,
                        android.R.color.system_surface_dim_dark
                    ),

                    surfaceContainer = t0_2.a(
                        context,
                        android.R.color.system_surface_container_dark
                    ),

                    surfaceContainerHigh = t0_2.a(
                        context,
                        android.R.color.system_surface_container_high_dark
                    ),

                    surfaceContainerHighest = t0_2.a(
                        context,
                        android.R.color.system_surface_container_highest_dark
                    ),

                    surfaceContainerLow = t0_2.a(
                        context,
                        android.R.color.system_surface_container_low_dark
                    ),

                    surfaceContainerLowest = t0_2.a(
                        context,
                        android.R.color.system_surface_container_lowest_dark
                    ),

                    surfaceTint = t0_2.a(
                        context,
                        android.R.color.system_primary_dark
                    )

                )


            } else {

                // Before API 34 the scheme is derived from the system tonal palettes.
                val neutral1 = object {
                    val `color0_` = t0_2.a(
                        context,
                        android.R.color.system_neutral1_0
                    )
                    val `color10` = t0_2.a(
                        context,
                        android.R.color.system_neutral1_10
                    )
                    val `color20` = g1_2.a(
                        t0_2.a(
                            context,
                            android.R.color.system_neutral1_600
                        ), 98f
                    )
                    val `color30` = g1_2.a(
                        t0_2.a(
                            context,
                            android.R.color.system_neutral1_600
                        ), 96f
                    )
                    val `color40` = t0_2.a(
                        context,
                        android.R.color.system_neutral1_50
                    )
                    val `color50` = g1_2.a(
                        t0_2.a(
                            context,
                            android.R.color.system_neutral1_600
                        ), 94f
                    )
                    val `color60` = g1_2.a(
                        t0_2.a(
                            context,
                            android.R.color.system_neutral1_600
                        ), 92f
                    )
                    val `color70` = t0_2.a(
                        context,
                        android.R.color.system_neutral1_100
                    )
                    val `color80` = g1_2.a(
                        t0_2.a(
                            context,
                            android.R.color.system_neutral1_600
                        ), 87f
                    )
                    val `color90` = t0_2.a(
                        context,
                        android.R.color.system_neutral1_200
                    )
                    val `color95` = t0_2.a(
                        context,
                        android.R.color.system_neutral1_300
                    )
                    val `color99` = t0_2.a(
                        context,
                        android.R.color.system_neutral1_400
                    )
                    val `color100_` = t0_2.a(
                        context,
                        android.R.color.system_neutral1_500
                    )
                    val `color110` = t0_2.a(
                        context,
                        android.R.color.system_neutral1_600
                    )
                    val `color120` = t0_2.a(
                        context,
                        android.R.color.system_neutral1_700
                    )
                    val `color130` = g1_2.a(
                        t0_2.a(
                            context,
                            android.R.color.system_neutral1_600
                        ), 24f
                    )
                    val `color140` = g1_2.a(
                        t0_2.a(
                            context,
                            android.R.color.system_neutral1_600
                        ), 22f
                    )
                    val `color150` = t0_2.a(
                        context,
                        android.R.color.system_neutral1_800
                    )
                    val `color160` = g1_2.a(
                        t0_2.a(
                            context,
                            android.R.color.system_neutral1_600
                        ), 17f
                    )
                    val `color170` = g1_2.a(
                        t0_2.a(
                            context,
                            android.R.color.system_neutral1_600
                        ), 12f
                    )
                    val `color180` = t0_2.a(
                        context,
                        android.R.color.system_neutral1_900
                    )
                    val `color190` = g1_2.a(
                        t0_2.a(
                            context,
                            android.R.color.system_neutral1_600
                        ), 6f
                    )
                    val `color200` = g1_2.a(
                        t0_2.a(
                            context,
                            android.R.color.system_neutral1_600
                        ), 4f
                    )
                    val `color210` = t0_2.a(
                        context,
                        android.R.color.system_neutral1_1000
                    )
                }

                // Every surface, outline and scrim role in the scheme below comes from this
                // object. As a local anonymous object it keeps its own type, so members like
                // neutral2.color190 resolve. All members are computed once, when the object is
                // created.
                val neutral2 = object {
                    val `color0_` = t0_2.a(
                        context,
                        android.R.color.system_neutral2_0
                    )
                    val `color10` = t0_2.a(
                        context,
                        android.R.color.system_neutral2_10
                    )
                    // All derived neutral2 members take system_neutral2_600 as their base. Only
                    // the float argument differs, from 98f here down to 4f in color200.
                    val `color20` = g1_2.a(
                        t0_2.a(
                            context,
                            android.R.color.system_neutral2_600
                        ), 98f
                    )
                    val `color30` = g1_2.a(
                        t0_2.a(
                            context,
                            android.R.color.system_neutral2_600
                        ), 96f
                    )
                    val `color40` = t0_2.a(
                        context,
                        android.R.color.system_neutral2_50
                    )
                    val `color50` = g1_2.a(
                        t0_2.a(
                            context,
                            android.R.color.system_neutral2_600
                        ), 94f
                    )
                    val `color60` = g1_2.a(
                        t0_2.a(
                            context,
                            android.R.color.system_neutral2_600
                        ), 92f
                    )
                    val `color70` = t0_2.a(
                        context,
                        android.R.color.system_neutral2_100
                    )
                    val `color80` = g1_2.a(
                        t0_2.a(
                            context,
                            android.R.color.system_neutral2_600
                        ), 87f
                    )
                    // color90 reads system_neutral2_200 and becomes onSurfaceVariant. color70
                    // (neutral2_100) serves as onBackground, onSurface and inverseSurface.
                    val `color90` = t0_2.a(
                        context,
                        android.R.color.system_neutral2_200
                    )
                    val `color95` = t0_2.a(
                        context,
                        android.R.color.system_neutral2_300
                    )
                    val `color99` = t0_2.a(
                        context,
                        android.R.color.system_neutral2_400
                    )
                    val `color100_` = t0_2.a(
                        context,
                        android.R.color.system_neutral2_500
                    )
                    val `color110` = t0_2.a(
                        context,
                        android.R.color.system_neutral2_600
                    )
                    val `color120` = t0_2.a(
                        context,
                        android.R.color.system_neutral2_700
                    )
                    // From darkest to lightest container, the arguments used are 4f (color200,
                    // lowest), 6f (color190, background, surface and dim), 12f (color170,
                    // container), 17f (color160, high), 22f (color140, highest) and 24f (color130,
                    // bright). surfaceContainerLow is the odd one out: it reads
                    // system_neutral2_900 directly.
                    val `color130` = g1_2.a(
                        t0_2.a(
                            context,
                            android.R.color.system_neutral2_600
                        ), 24f
                    )
                    val `color140` = g1_2.a(
                        t0_2.a(
                            context,
                            android.R.color.system_neutral2_600
                        ), 22f
                    )
                    val `color150` = t0_2.a(
                        context,
                        android.R.color.system_neutral2_800
                    )
                    val `color160` = g1_2.a(
                        t0_2.a(
                            context,
                            android.R.color.system_neutral2_600
                        ), 17f
                    )
                    val `color170` = g1_2.a(
                        t0_2.a(
                            context,
                            android.R.color.system_neutral2_600
                        ), 12f
                    )
                    val `color180` = t0_2.a(
                        context,
                        android.R.color.system_neutral2_900
                    )
                    val `color190` = g1_2.a(
                        t0_2.a(
                            context,
                            android.R.color.system_neutral2_600
                        ), 6f
                    )
                    val `color200` = g1_2.a(
                        t0_2.a(
                            context,
                            android.R.color.system_neutral2_600
                        ), 4f
                    )
                    val `color210` = t0_2.a(
                        context,
                        android.R.color.system_neutral2_1000
                    )
                }

                // Member names do not match the resource steps they read. For example, color20
                // reads accent1_50, color40 reads accent1_200, color95 reads accent1_800 and
                // color100_ reads accent1_1000. Check this table before changing any role mapping
                // below.
                val accent1 = object {
                    val `color0_` = t0_2.a(
                        context,
                        android.R.color.system_accent1_0
                    )
                    val `color10` = t0_2.a(
                        context,
                        android.R.color.system_accent1_10
                    )
                    val `color20` = t0_2.a(
                        context,
                        android.R.color.system_accent1_50
                    )
                    val `color30` = t0_2.a(
                        context,
                        android.R.color.system_accent1_100
                    )
                    val `color40` = t0_2.a(
                        context,
                        android.R.color.system_accent1_200
                    )
                    val `color50` = t0_2.a(
                        context,
                        android.R.color.system_accent1_300
                    )
                    val `color60` = t0_2.a(
                        context,
                        android.R.color.system_accent1_400
                    )
                    val `color70` = t0_2.a(
                        context,
                        android.R.color.system_accent1_500
                    )
                    val `color80` = t0_2.a(
                        context,
                        android.R.color.system_accent1_600
                    )
                    val `color90` = t0_2.a(
                        context,
                        android.R.color.system_accent1_700
                    )
                    val `color95` = t0_2.a(
                        context,
                        android.R.color.system_accent1_800
                    )
                    val `color99` = t0_2.a(
                        context,
                        android.R.color.system_accent1_900
                    )
                    val `color100_` = t0_2.a(
                        context,
                        android.R.color.system_accent1_1000
                    )
                }

                // Uses the same positional naming as accent1: color40 reads accent2_200 and
                // becomes secondary.
                val accent2 = object {
                    val `color0_` = t0_2.a(
                        context,
                        android.R.color.system_accent2_0
                    )
                    val `color10` = t0_2.a(
                        context,
                        android.R.color.system_accent2_10
                    )
                    val `color20` = t0_2.a(
                        context,
                        android.R.color.system_accent2_50
                    )
                    val `color30` = t0_2.a(
                        context,
                        android.R.color.system_accent2_100
                    )
                    val `color40` = t0_2.a(
                        context,
                        android.R.color.system_accent2_200
                    )
                    val `color50` = t0_2.a(
                        context,
                        android.R.color.system_accent2_300
                    )
                    val `color60` = t0_2.a(
                        context,
                        android.R.color.system_accent2_400
                    )
                    val `color70` = t0_2.a(
                        context,
                        android.R.color.system_accent2_500
                    )
                    val `color80` = t0_2.a(
                        context,
                        android.R.color.system_accent2_600
                    )
                    val `color90` = t0_2.a(
                        context,
                        android.R.color.system_accent2_700
                    )
                    val `color95` = t0_2.a(
                        context,
                        android.R.color.system_accent2_800
                    )
                    val `color99` = t0_2.a(
                        context,
                        android.R.color.system_accent2_900
                    )
                    val `color100_` = t0_2.a(
                        context,
                        android.R.color.system_accent2_1000
                    )
                }

                // Uses the same positional naming as accent1: color40 reads accent3_200 and
                // becomes tertiary.
                val accent3 = object {
                    val `color0_` = t0_2.a(
                        context,
                        android.R.color.system_accent3_0
                    )
                    val `color10` = t0_2.a(
                        context,
                        android.R.color.system_accent3_10
                    )
                    val `color20` = t0_2.a(
                        context,
                        android.R.color.system_accent3_50
                    )
                    val `color30` = t0_2.a(
                        context,
                        android.R.color.system_accent3_100
                    )
                    val `color40` = t0_2.a(
                        context,
                        android.R.color.system_accent3_200
                    )
                    val `color50` = t0_2.a(
                        context,
                        android.R.color.system_accent3_300
                    )
                    val `color60` = t0_2.a(
                        context,
                        android.R.color.system_accent3_400
                    )
                    val `color70` = t0_2.a(
                        context,
                        android.R.color.system_accent3_500
                    )
                    val `color80` = t0_2.a(
                        context,
                        android.R.color.system_accent3_600
                    )
                    val `color90` = t0_2.a(
                        context,
                        android.R.color.system_accent3_700
                    )
                    val `color95` = t0_2.a(
                        context,
                        android.R.color.system_accent3_800
                    )
                    val `color99` = t0_2.a(
                        context,
                        android.R.color.system_accent3_900
                    )
                    val `color100_` = t0_2.a(
                        context,
                        android.R.color.system_accent3_1000
                    )
                }

                // The role mapping is as follows. primary = accent1_200, onPrimary = accent1_800,
                // primaryContainer = accent1_700, onPrimaryContainer = accent1_100 and
                // inversePrimary = accent1_600. The secondary roles follow the same pattern from
                // accent2, and the tertiary roles from accent3.
                darkColorScheme(

                    primary = accent1.color40,

                    onPrimary = accent1.color95,

                    primaryContainer = accent1.color90,

                    onPrimaryContainer = accent1.color30,

                    inversePrimary = accent1.`color80`,

                    secondary = accent2.color40,

                    onSecondary = accent2.color95,

                    secondaryContainer = accent2.color90,

                    onSecondaryContainer = accent2.color30,

                    tertiary = accent3.color40,

                    onTertiary = accent3.color95,

                    tertiaryContainer = accent3.color90,

                    onTertiaryContainer = accent3.color30,

                    background = neutral2.`color190`,

                    onBackground = neutral2.`color70`,

                    surface = neutral2.`color190`,

                    onSurface = neutral2.`color70`,

                    surfaceVariant = neutral2.`color120`,

                    onSurfaceVariant = neutral2.color90,

                    surfaceTint = accent1.color40,

                    inverseSurface = neutral2.`color70`,

                    inverseOnSurface = neutral2.`color150`,

                    outline = neutral2.color99,

                    outlineVariant = neutral2.`color120`,

                    scrim = neutral2.`color210`,

                    surfaceBright = neutral2.`color130`,

                    surfaceContainer = neutral2.`color170`,

                    surfaceContainerHigh = neutral2.`color160`,

                    surfaceContainerHighest = neutral2.`color140`,

                    surfaceContainerLow = neutral2.`color180`,

                    surfaceContainerLowest = neutral2.`color200`,

                    surfaceDim = neutral2.`color190`,
                )
            }
        }


    // Layout previews run in edit mode, where the view is not hosted by an Activity. Skipping
    // there keeps the cast below from running.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition, so these window settings are
        // reapplied on each recomposition of AppTheme.
        SideEffect {
            // Precondition: the view's context must be the Activity itself. An as-cast throws
            // ClassCastException for any other context, including a wrapper around an Activity.
            val window = (view.context as Activity).window
            // Color(0) is ARGB 0x00000000, fully transparent, so content drawn behind the status
            // bar shows through.
            @Suppress("DEPRECATION")
            window.statusBarColor = Color(0).toArgb()
            // The navigation bar gets the same transparent value as the status bar.
            @Suppress("DEPRECATION")
            window.navigationBarColor = Color(0).toArgb()


            // Each insets controller is picked by the running API level.
            WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = false

            // A fresh controller is built for the navigation bars.
            WindowInsetsControllerCompat(window, view).isAppearanceLightNavigationBars = false
        }
    }


    // The content composes under this theme. ThemedSurface's default shape,
    // MaterialTheme.shapes.large, resolves here to AppShapes.large (24dp).
    MaterialTheme(
        colorScheme = colorScheme,
        shapes = AppShapes,
        typography = TextStyles.styles,
        content = content
    )
}

/**
 * Infix and binds tighter than ==, so the default compares UI_MODE_NIGHT_YES with the night bits
 * of uiMode masked by UI_MODE_NIGHT_MASK.
 */
@Composable
fun AppThemeWithDarkFlag(
    darkTheme: Boolean =
        Configuration.UI_MODE_NIGHT_YES ==
        Configuration.UI_MODE_NIGHT_MASK and
        LocalConfiguration.current.uiMode,
    content: @Composable () -> Unit
) {

    // This overload always applies DarkColors, whatever the API level, and leaves the window bar
    // colors untouched.
    MaterialTheme(
        colorScheme = DarkColors,
        shapes = DefaultShapes,
        typography = TextStyles.styles,
        content = content
    )
}
