/*
 * Each invocation calls the login view model's toggleSettings once. The instance keeps no state of
 * its own.
 */
package app.login.settings

import com.renririo.ui.auth.LoginViewModel

/**
 * Implements () -> Unit so an instance can be passed wherever a no-argument callback is expected.
 */
class ToggleServerSettingsAction(private val viewModel: LoginViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.toggleSettings()
    }
}
