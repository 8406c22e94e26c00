package app.login.ui

import com.renririo.ui.auth.LoginViewModel

internal class ResetSessionLambda(
    private val viewModel: LoginViewModel
) : () -> Unit {
    /**
     * Whatever the class name suggests, invoking only toggles the view model's logs.
     */
    override fun invoke() {
        viewModel.toggleLogs()
    }
}
