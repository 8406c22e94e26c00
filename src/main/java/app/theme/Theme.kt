/*
 * Defines the Material3 theming: two fixed dark schemes from ColorPalette, a shape scale, a
 * translucent ThemedSurface and two theme entry points. AppTheme chooses its ColorScheme by API
 * level, either a fixed one or one read from android.R.color system resources. It then makes the
 * status and navigation bars transparent, turns off their light appearance, and wraps its content
 * in MaterialTheme with AppShapes and TextStyles.styles. AppThemeWithDarkFlag always pairs
 * DarkColors with DefaultShapes and leaves the window alone. ThemedSurface fills with
 * fallbackSurface at 75% alpha; a given borderColor becomes a two-stop gradient of that one color,
 * which draws as a solid 1dp border.
 */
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

/**
 * This is a fixed palette built from ColorPalette. secondaryContainer is secondary at 30% alpha, so
 * it blends with whatever is drawn behind it, while onSecondaryContainer uses opaque secondary.
 */
private val DarkColors: ColorScheme = darkColorScheme(
    primary = ColorPalette.primary,
    onPrimary = Color.White,
    primaryContainer = ColorPalette.primaryContainer,
    onPrimaryContainer = Color.White,
    secondary = ColorPalette.secondary,
    onSecondary = Color.Black,
    secondaryContainer = ColorPalette.secondary.copy(alpha = 0.3f),
    onSecondaryContainer = ColorPalette.secondary,
    background = ColorPalette.background,
    onBackground = ColorPalette.onSurface,
    surface = ColorPalette.surface,
    onSurface = ColorPalette.onSurface,
    surfaceVariant = ColorPalette.surfaceVariant,
    onSurfaceVariant = ColorPalette.onSurfaceVariant,
    error = ColorPalette.errorColor,
    onError = Color.Black
)

/**
 * Roles not listed here, such as error and tertiary, fall back to the defaults of darkColorScheme.
 * primaryContainer is fallbackPrimary at 50% alpha.
 */
private val FallbackColors: ColorScheme = darkColorScheme(

    primary = ColorPalette.fallbackPrimary,
    onPrimary = Color.White,
    primaryContainer = ColorPalette.fallbackPrimary.copy(alpha = 0.5f),
    secondary = ColorPalette.fallbackSecondary,
    onSecondary = Color.Black,
    background = ColorPalette.fallbackBackground,
    onBackground = ColorPalette.fallbackOnSurface,
    surface = ColorPalette.fallbackSurface,
    onSurface = ColorPalette.fallbackOnSurface,
    surfaceVariant = ColorPalette.fallbackSurfaceVariant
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
    borderColor: Color? = null,

    content: @Composable () -> Unit
) =
    Surface(
        modifier = modifier,
        shape = shape,
        color = ColorPalette.fallbackSurface.copy(alpha = 0.75f),
        border = if (borderColor == null) BorderStroke(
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
                listOf(borderColor, borderColor)
            )
        ),
        content = content
    )


/**
 * Picks one color scheme by API level and applies it with AppShapes and TextStyles.styles. Below
 * API 31 it uses the fixed FallbackColors. From API 34 it reads the system role colors directly. From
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


    // Nested if expressions, each yielding its last expression. Examples: SDK_INT 30 is below S
    // (31) and gets FallbackColors; 33 passes that check but is below UPSIDE_DOWN_CAKE (34), so it
    // gets the tonal-palette scheme; 34 and above read the role resources. Nothing here is
    // remembered, so both dynamic branches build a new ColorScheme on each composition of
    // AppTheme.
    val colorScheme =

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // The system_accent and system_neutral resources only exist from API 31, so older
            // devices get the fixed palette.
            FallbackColors
        } else {
            // The role-named resources such as system_primary_dark exist only from API 34.
            // Lowering this check would make the lookups below reference resources the platform
            // does not have.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {


                // Inverse roles read the *_light resources, and surfaceTint reuses
                // system_primary_dark, so it always equals primary.
                darkColorScheme(

                    primary = ColorResourceHelper.getColor(context, android.R.color.system_primary_dark),

                    onPrimary = ColorResourceHelper.getColor(context, android.R.color.system_on_primary_dark),

                    primaryContainer = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_primary_container_dark
                    ),

                    onPrimaryContainer = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_on_primary_container_dark
                    ),

                    inversePrimary = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_primary_light
                    ),

                    secondary = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_secondary_dark
                    ),

                    onSecondary = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_on_secondary_dark
                    ),

                    secondaryContainer = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_secondary_container_dark
                    ),

                    onSecondaryContainer = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_on_secondary_container_dark
                    ),

                    tertiary = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_tertiary_dark
                    ),

                    onTertiary = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_on_tertiary_dark
                    ),

                    tertiaryContainer = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_tertiary_container_dark
                    ),

                    onTertiaryContainer = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_on_tertiary_container_dark
                    ),

                    background = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_background_dark
                    ),

                    onBackground = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_on_background_dark
                    ),

                    surface = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_surface_dark
                    ),

                    onSurface = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_on_surface_dark
                    ),

                    surfaceVariant = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_surface_variant_dark
                    ),

                    onSurfaceVariant = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_on_surface_variant_dark
                    ),

                    inverseSurface = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_surface_light
                    ),

                    inverseOnSurface = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_on_surface_light
                    ),

                    outline = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_outline_dark
                    ),

                    outlineVariant = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_outline_variant_dark
                    ),

                    surfaceBright = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_surface_bright_dark
                    ),

                    surfaceDim = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_surface_dim_dark
                    ),

                    surfaceContainer = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_surface_container_dark
                    ),

                    surfaceContainerHigh = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_surface_container_high_dark
                    ),

                    surfaceContainerHighest = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_surface_container_highest_dark
                    ),

                    surfaceContainerLow = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_surface_container_low_dark
                    ),

                    surfaceContainerLowest = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_surface_container_lowest_dark
                    ),

                    surfaceTint = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_primary_dark
                    )

                )


            } else {

                // Before API 34 the scheme is derived from the system tonal palettes.
                val neutral1 = object {
                    // Members are evaluated once, in declaration order, when this object
                    // expression runs; each direct member reads one system_neutral1 resource.
                    // Direct members follow one rule: tone T reads step (100 − T) × 10, so tone100
                    // reads step 0 and tone0 reads step 1000. These are the platform's
                    // dynamic-color resources, so the values follow the device's current system
                    // palette.
                    val tone100 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_neutral1_0
                    )
                    // (100 − 99) × 10 = 10, the second of the palette's thirteen steps: 0, 10, 50,
                    // then every hundred up to 1000.
                    val tone99 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_neutral1_10
                    )
                    // The rule would give step 20 for tone98, which the system palette lacks, so
                    // this tone is derived: the system_neutral1_600 color, the resource tone40
                    // reads, goes to DynamicTonalPalette.setLuminance with the tone as a float.
                    val tone98 = DynamicTonalPalette.setLuminance(
                        ColorResourceHelper.getColor(
                            context,
                            android.R.color.system_neutral1_600
                        ), 98f
                    )
                    // Each derived member makes its own getColor call on system_neutral1_600
                    // instead of reusing tone40, so the object does eleven such lookups for its
                    // derived tones.
                    val tone96 = DynamicTonalPalette.setLuminance(
                        ColorResourceHelper.getColor(
                            context,
                            android.R.color.system_neutral1_600
                        ), 96f
                    )
                    // Direct again: (100 − 95) × 10 = 50.
                    val tone95 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_neutral1_50
                    )
                    // Tones 94 and 92 fall between steps 50 and 100, so both are derived; the
                    // float argument always equals the member's tone number.
                    val tone94 = DynamicTonalPalette.setLuminance(
                        ColorResourceHelper.getColor(
                            context,
                            android.R.color.system_neutral1_600
                        ), 94f
                    )
                    val tone92 = DynamicTonalPalette.setLuminance(
                        ColorResourceHelper.getColor(
                            context,
                            android.R.color.system_neutral1_600
                        ), 92f
                    )
                    // (100 − 90) × 10 = 100.
                    val tone90 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_neutral1_100
                    )
                    // tone87 would need step 130, between 100 and 200, so it is derived with 87f.
                    val tone87 = DynamicTonalPalette.setLuminance(
                        ColorResourceHelper.getColor(
                            context,
                            android.R.color.system_neutral1_600
                        ), 87f
                    )
                    // From tone80 down to tone30 every member is direct, one resource step per ten
                    // tones: 200, 300, 400, 500, 600, 700.
                    val tone80 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_neutral1_200
                    )
                    val tone70 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_neutral1_300
                    )
                    val tone60 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_neutral1_400
                    )
                    val tone50 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_neutral1_500
                    )
                    // Step 600 is also the base color that every derived member in this object
                    // passes to setLuminance.
                    val tone40 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_neutral1_600
                    )
                    val tone30 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_neutral1_700
                    )
                    // Below tone30 the derived tones are 24, 22, 17, 12, 6 and 4, interleaved with
                    // direct reads at 20 and 10.
                    val tone24 = DynamicTonalPalette.setLuminance(
                        ColorResourceHelper.getColor(
                            context,
                            android.R.color.system_neutral1_600
                        ), 24f
                    )
                    val tone22 = DynamicTonalPalette.setLuminance(
                        ColorResourceHelper.getColor(
                            context,
                            android.R.color.system_neutral1_600
                        ), 22f
                    )
                    // (100 − 20) × 10 = 800.
                    val tone20 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_neutral1_800
                    )
                    val tone17 = DynamicTonalPalette.setLuminance(
                        ColorResourceHelper.getColor(
                            context,
                            android.R.color.system_neutral1_600
                        ), 17f
                    )
                    val tone12 = DynamicTonalPalette.setLuminance(
                        ColorResourceHelper.getColor(
                            context,
                            android.R.color.system_neutral1_600
                        ), 12f
                    )
                    // (100 − 10) × 10 = 900.
                    val tone10 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_neutral1_900
                    )
                    val tone6 = DynamicTonalPalette.setLuminance(
                        ColorResourceHelper.getColor(
                            context,
                            android.R.color.system_neutral1_600
                        ), 6f
                    )
                    val tone4 = DynamicTonalPalette.setLuminance(
                        ColorResourceHelper.getColor(
                            context,
                            android.R.color.system_neutral1_600
                        ), 4f
                    )
                    // Step 1000, the last step of the palette.
                    val tone0 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_neutral1_1000
                    )
                }

                // Every surface, outline and scrim role in the scheme below comes from this
                // object. As a local anonymous object it keeps its own type, so members like
                // neutral2.tone6 resolve. All members are computed once, when the object is
                // created.
                val neutral2 = object {
                    // Built like neutral1 but from the system_neutral2 resources: identical member
                    // names, steps and luminance arguments, so a tone number means the same thing
                    // in both objects.
                    val tone100 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_neutral2_0
                    )
                    // (100 − 99) × 10 = 10.
                    val tone99 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_neutral2_10
                    )
                    // All derived neutral2 members take system_neutral2_600 as their base. Only
                    // the float argument differs, from 98f here down to 4f in tone4.
                    val tone98 = DynamicTonalPalette.setLuminance(
                        ColorResourceHelper.getColor(
                            context,
                            android.R.color.system_neutral2_600
                        ), 98f
                    )
                    // Like tone98, tone96 re-reads system_neutral2_600 rather than reusing tone40.
                    val tone96 = DynamicTonalPalette.setLuminance(
                        ColorResourceHelper.getColor(
                            context,
                            android.R.color.system_neutral2_600
                        ), 96f
                    )
                    // Direct: (100 − 95) × 10 = 50.
                    val tone95 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_neutral2_50
                    )
                    val tone94 = DynamicTonalPalette.setLuminance(
                        ColorResourceHelper.getColor(
                            context,
                            android.R.color.system_neutral2_600
                        ), 94f
                    )
                    val tone92 = DynamicTonalPalette.setLuminance(
                        ColorResourceHelper.getColor(
                            context,
                            android.R.color.system_neutral2_600
                        ), 92f
                    )
                    val tone90 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_neutral2_100
                    )
                    // (100 − 87) × 10 = 130 is not a resource step, so tone87 is derived from the
                    // step 600 color with 87f.
                    val tone87 = DynamicTonalPalette.setLuminance(
                        ColorResourceHelper.getColor(
                            context,
                            android.R.color.system_neutral2_600
                        ), 87f
                    )
                    // tone80 reads system_neutral2_200 and becomes onSurfaceVariant. tone90
                    // (neutral2_100) serves as onBackground, onSurface and inverseSurface.
                    val tone80 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_neutral2_200
                    )
                    // (100 − 70) × 10 = 300.
                    val tone70 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_neutral2_300
                    )
                    // Reads step 400 and becomes outline in the scheme below.
                    val tone60 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_neutral2_400
                    )
                    // (100 − 50) × 10 = 500.
                    val tone50 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_neutral2_500
                    )
                    // Reads step 600, the same resource every derived member here starts from.
                    val tone40 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_neutral2_600
                    )
                    // Step 700 goes to both surfaceVariant and outlineVariant, so in this branch
                    // those two roles always hold the same color.
                    val tone30 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_neutral2_700
                    )
                    // From darkest to lightest container, the arguments used are 4f (tone4,
                    // lowest), 6f (tone6, background, surface and dim), 12f (tone12,
                    // container), 17f (tone17, high), 22f (tone22, highest) and 24f (tone24,
                    // bright). surfaceContainerLow is the odd one out: it reads
                    // system_neutral2_900 directly.
                    val tone24 = DynamicTonalPalette.setLuminance(
                        ColorResourceHelper.getColor(
                            context,
                            android.R.color.system_neutral2_600
                        ), 24f
                    )
                    val tone22 = DynamicTonalPalette.setLuminance(
                        ColorResourceHelper.getColor(
                            context,
                            android.R.color.system_neutral2_600
                        ), 22f
                    )
                    // Reads step 800 and becomes inverseOnSurface, the content color for
                    // inverseSurface, which is tone90.
                    val tone20 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_neutral2_800
                    )
                    val tone17 = DynamicTonalPalette.setLuminance(
                        ColorResourceHelper.getColor(
                            context,
                            android.R.color.system_neutral2_600
                        ), 17f
                    )
                    val tone12 = DynamicTonalPalette.setLuminance(
                        ColorResourceHelper.getColor(
                            context,
                            android.R.color.system_neutral2_600
                        ), 12f
                    )
                    // With tone 10, surfaceContainerLow sits between surfaceDim at 6 and
                    // surfaceContainer at 12 in the container order.
                    val tone10 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_neutral2_900
                    )
                    val tone6 = DynamicTonalPalette.setLuminance(
                        ColorResourceHelper.getColor(
                            context,
                            android.R.color.system_neutral2_600
                        ), 6f
                    )
                    val tone4 = DynamicTonalPalette.setLuminance(
                        ColorResourceHelper.getColor(
                            context,
                            android.R.color.system_neutral2_600
                        ), 4f
                    )
                    // Reads step 1000 and becomes scrim.
                    val tone0 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_neutral2_1000
                    )
                }

                // Member names are tones, not the resource steps they read. For example, tone95
                // reads accent1_50, tone80 reads accent1_200, tone20 reads accent1_800 and
                // tone0 reads accent1_1000. Check this table before changing any role mapping
                // below.
                val accent1 = object {
                    // Accent objects hold only the thirteen direct members, tone100 down to tone0,
                    // with no derived tones, so a role needing a tone such as 6 or 12 cannot come
                    // from them.
                    val tone100 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent1_0
                    )
                    // (100 − 99) × 10 = 10.
                    val tone99 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent1_10
                    )
                    val tone95 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent1_50
                    )
                    // Reads step 100; with tone30 it forms the container pair, 60 tones apart.
                    val tone90 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent1_100
                    )
                    // Feeds both primary and surfaceTint, so in this branch surfaceTint always
                    // equals primary, as it does in the API 34 branch.
                    val tone80 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent1_200
                    )
                    // (100 − 70) × 10 = 300.
                    val tone70 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent1_300
                    )
                    // (100 − 60) × 10 = 400.
                    val tone60 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent1_400
                    )
                    // (100 − 50) × 10 = 500.
                    val tone50 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent1_500
                    )
                    // primary sits at tone80, and inversePrimary takes this tone, forty below it.
                    val tone40 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent1_600
                    )
                    // primaryContainer at 30 and onPrimaryContainer at 90 keep the same 60-tone
                    // gap as primary at 80 and onPrimary at 20.
                    val tone30 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent1_700
                    )
                    val tone20 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent1_800
                    )
                    // (100 − 10) × 10 = 900.
                    val tone10 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent1_900
                    )
                    val tone0 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent1_1000
                    )
                }

                // Uses the same tone naming as accent1: tone80 reads accent2_200 and
                // becomes secondary.
                val accent2 = object {
                    // Built like accent1 from system_accent2: thirteen direct reads, tone T at
                    // step (100 − T) × 10.
                    val tone100 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent2_0
                    )
                    val tone99 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent2_10
                    )
                    val tone95 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent2_50
                    )
                    // Reads step 100 and becomes onSecondaryContainer.
                    val tone90 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent2_100
                    )
                    val tone80 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent2_200
                    )
                    val tone70 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent2_300
                    )
                    val tone60 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent2_400
                    )
                    val tone50 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent2_500
                    )
                    // Reads step 600; darkColorScheme has no inverse role for secondary, so the
                    // mapping uses only the four secondary roles.
                    val tone40 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent2_600
                    )
                    // Reads step 700 and becomes secondaryContainer.
                    val tone30 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent2_700
                    )
                    // Reads step 800 and becomes onSecondary, 60 tones below secondary at 80.
                    val tone20 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent2_800
                    )
                    // (100 − 10) × 10 = 900.
                    val tone10 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent2_900
                    )
                    val tone0 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent2_1000
                    )
                }

                // Uses the same tone naming as accent1: tone80 reads accent3_200 and
                // becomes tertiary.
                val accent3 = object {
                    // Built the same way from system_accent3; its tone80, tone20, tone30 and
                    // tone90 supply the four tertiary roles.
                    val tone100 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent3_0
                    )
                    val tone99 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent3_10
                    )
                    val tone95 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent3_50
                    )
                    // Reads step 100 and becomes onTertiaryContainer.
                    val tone90 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent3_100
                    )
                    val tone80 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent3_200
                    )
                    val tone70 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent3_300
                    )
                    val tone60 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent3_400
                    )
                    val tone50 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent3_500
                    )
                    // (100 − 40) × 10 = 600.
                    val tone40 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent3_600
                    )
                    // Reads step 700 and becomes tertiaryContainer.
                    val tone30 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent3_700
                    )
                    // Reads step 800 and becomes onTertiary, 60 tones below tertiary at 80.
                    val tone20 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent3_800
                    )
                    val tone10 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent3_900
                    )
                    // Step 1000, the same step neutral2.tone0 reads but taken from the tertiary
                    // palette.
                    val tone0 = ColorResourceHelper.getColor(
                        context,
                        android.R.color.system_accent3_1000
                    )
                }

                // The role mapping is as follows. primary = accent1_200, onPrimary = accent1_800,
                // primaryContainer = accent1_700, onPrimaryContainer = accent1_100 and
                // inversePrimary = accent1_600. The secondary roles follow the same pattern from
                // accent2, and the tertiary roles from accent3.
                darkColorScheme(

                    primary = accent1.tone80,

                    onPrimary = accent1.tone20,

                    primaryContainer = accent1.tone30,

                    onPrimaryContainer = accent1.tone90,

                    inversePrimary = accent1.tone40,

                    secondary = accent2.tone80,

                    onSecondary = accent2.tone20,

                    secondaryContainer = accent2.tone30,

                    onSecondaryContainer = accent2.tone90,

                    tertiary = accent3.tone80,

                    onTertiary = accent3.tone20,

                    tertiaryContainer = accent3.tone30,

                    onTertiaryContainer = accent3.tone90,

                    background = neutral2.tone6,

                    onBackground = neutral2.tone90,

                    surface = neutral2.tone6,

                    onSurface = neutral2.tone90,

                    surfaceVariant = neutral2.tone30,

                    onSurfaceVariant = neutral2.tone80,

                    surfaceTint = accent1.tone80,

                    inverseSurface = neutral2.tone90,

                    inverseOnSurface = neutral2.tone20,

                    outline = neutral2.tone60,

                    outlineVariant = neutral2.tone30,

                    scrim = neutral2.tone0,

                    surfaceBright = neutral2.tone24,

                    surfaceContainer = neutral2.tone12,

                    surfaceContainerHigh = neutral2.tone17,

                    surfaceContainerHighest = neutral2.tone22,

                    surfaceContainerLow = neutral2.tone10,

                    surfaceContainerLowest = neutral2.tone4,

                    surfaceDim = neutral2.tone6,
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
            // Transparent is ARGB 0x00000000, so content drawn behind the status
            // bar shows through.
            @Suppress("DEPRECATION")
            window.statusBarColor = Color.Transparent.toArgb()
            // The navigation bar gets the same transparent value as the status bar.
            @Suppress("DEPRECATION")
            window.navigationBarColor = Color.Transparent.toArgb()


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
