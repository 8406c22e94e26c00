/*
 * Binds a dismiss callback and a view model, so that SettingsScreen can be rendered by invoking
 * this object.
 */
package app.login.settings

import androidx.compose.runtime.Composable
import com.renririo.ui.auth.LoginViewModel

class SettingsScreenWrapper(
    private val onDismiss: () -> Unit,
    private val viewModel: LoginViewModel
) {
    @Composable
    operator fun invoke() {
        SettingsScreen(onDismiss, viewModel)
    }
}
