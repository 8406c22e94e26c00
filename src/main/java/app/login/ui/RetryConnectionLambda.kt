/*
 * Retry handler that makes the same generateLoginCode call as RequestCodeLambda, so retrying means
 * requesting a fresh code.
 */
package app.login.ui

import com.renririo.ui.auth.LoginViewModel

internal class RetryConnectionLambda(
    private val viewModel: LoginViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.generateLoginCode()
    }
}
