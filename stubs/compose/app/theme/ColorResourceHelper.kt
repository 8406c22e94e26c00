// Stand-in for material3's ColorResourceHelper.getColor, which the library keeps internal: the
// colour of a colour resource, read through the context's theme, as a Compose Color.
package app.theme

import android.content.Context
import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color

object ColorResourceHelper {
    fun getColor(context: Context, @ColorRes id: Int): Color =
        Color(context.resources.getColor(id, context.theme))
}
