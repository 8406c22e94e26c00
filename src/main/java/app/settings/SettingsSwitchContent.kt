/*
 * Holds a switch row's label, checked state and change callback, and passes them to SwitchRow when
 * invoked.
 */
package app.settings

import androidx.compose.runtime.Composable

class SettingsSwitchContent(
    val label: String,
    val checked: Boolean,
    val onChange: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        SwitchRow(label, checked, onChange)
    }
}
