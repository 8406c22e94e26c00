/*
 * Forwards each edited field text, unchanged, to the view model's onUrlChanged.
 */
package app.login.settings

import com.renririo.ui.auth.LoginViewModel

class ServerUrlChangeHandler(private val viewModel: LoginViewModel) : (String) -> Unit {
    override fun invoke(newUrl: String) {
        viewModel.onUrlChanged(newUrl)
    }
}
