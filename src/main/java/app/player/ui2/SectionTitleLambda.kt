/*
 * Adapts a SectionTitle call to a (Composer, Int) function that a recompose scope can restart,
 * redrawing with the title and icon captured at construction.
 */
package app.player.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Restart body for SectionTitle. It redraws the title with the captured title and icon, using the
 * stored change mask instead of p2.
 */
internal class SectionTitleLambda(
    private val title: String,
    private val icon: ImageVector,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * p1 must not be null, because the !! below throws a NullPointerException for a null composer.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        val restart = composableLambdaInstance(0, false, @Composable { SectionTitle(title = title, icon = icon) })
        // bit 0 forces the call to recompose
        restart.invoke(p1!!, changed or 1)
    }
}
