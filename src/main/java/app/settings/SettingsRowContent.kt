/*
 * Calling an instance renders its title and subtitle through LabeledValue.
 */
package app.settings

import androidx.compose.runtime.Composable

class SettingsRowContent(val title: String, val subtitle: String) {
    @Composable
    operator fun invoke() {
        LabeledValue(title, subtitle)
    }
}
