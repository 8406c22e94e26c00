/*
 * Click handler that asks the view model for a new login code, making the same call as
 * RetryConnectionLambda.
 */
package app.login.ui

import com.renririo.ui.auth.LoginViewModel

internal class RequestCodeLambda(
    private val viewModel: LoginViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.generateLoginCode()
    }
}
