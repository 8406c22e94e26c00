package app.player.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs TimeLabel when its recompose scope restarts.
class PlayerTitleWrapper(val title: String, val changedFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The argument order differs from the other wrappers: flags, then composer, then title.
        TimeLabel(updateChangedFlags(changedFlags or 1), composer, title)
    }
}
