package app.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope

/** "Filled.Schedule" icon, built on first use and cached. */
private var cachedScheduleIcon: ImageVector? = null

/**
 * Built once on first read, then served from cachedScheduleIcon, so later recompositions reuse the
 * same ImageVector.
 */
private val ScheduleIcon: ImageVector
    get() = cachedScheduleIcon ?: ImageVector.Builder(
        name = "Filled.Schedule",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false,
    ).apply {
        // Clock face: a radius-10 circle centred on (12,12), then a radius-8 circle traced the
        // opposite way, so the default fill leaves a 2-unit ring.
        path(fill = SolidColor(Color.Black)) {
            moveTo(11.99f, 2.0f)
            curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f)
            curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
            reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f)
            close()
            moveTo(12.0f, 20.0f)
            curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
            reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f)
            reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f)
            reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f)
            close()
        }
        // Hands: from (12.5,7) left to 11, down to (11,13), out to (16.25,16.15), (17,14.92),
        // (12.5,12.25), then closed.
        path(fill = SolidColor(Color.Black)) {
            moveTo(12.5f, 7.0f)
            horizontalLineTo(11.0f)
            verticalLineToRelative(6.0f)
            lineToRelative(5.25f, 3.15f)
            lineToRelative(0.75f, -1.23f)
            lineToRelative(-4.5f, -2.67f)
            close()
        }
    }.build().also { cachedScheduleIcon = it }

/** Lazy list item showing the "Recently Added" section. */
internal class RecentlyAddedItem(
    private val uiState: State<HomeUiState>,
    private val onItemClick: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // RecentlyAddedRow shares this item's state and click callback.
        HomeScreen.HomeSection(
            title = "Recently Added",
            subtitle = "Latest uploads",
            icon = ScheduleIcon,
            content = {
                RecentlyAddedRow(uiState = uiState, onItemClick = onItemClick)
            },
        )
    }
}
