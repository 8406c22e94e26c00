/*
 * A function object that asks the view model to generate a fresh login code each time it is
 * invoked.
 */
package app.login.settings

import com.renririo.ui.auth.LoginViewModel

class RetryLoginAction(private val viewModel: LoginViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.generateLoginCode()
    }
}
