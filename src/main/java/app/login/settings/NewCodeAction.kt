/*
 * Wraps the view model's login-code request in a no-argument callback for a button's onClick.
 */
package app.login.settings

import com.renririo.ui.auth.LoginViewModel

/**
 * Makes the same call as RetryLoginAction: the Generate New Code button requests a new login code.
 */
class NewCodeAction(private val viewModel: LoginViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.generateLoginCode()
    }
}
