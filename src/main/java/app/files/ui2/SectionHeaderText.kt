/*
 * Wraps a header label so that SectionHeader can be called with no arguments.
 */
package app.files.ui2

import androidx.compose.runtime.Composable

class SectionHeaderText(private val text: String) {
    @Composable
    operator fun invoke() {
        SectionHeader(text)
    }
}
