/*
 * Adapts the view model's settings toggle to a plain () -> Unit, which the login screen's settings
 * icon uses as its onClick.
 */
package app.login.ui

import com.renririo.ui.auth.LoginViewModel

internal class ToggleServerSettingsLambda(
    private val viewModel: LoginViewModel
) : () -> Unit {
    /**
     * Each call opens or closes the server settings panel.
     */
    override fun invoke() {
        viewModel.toggleSettings()
    }
}
