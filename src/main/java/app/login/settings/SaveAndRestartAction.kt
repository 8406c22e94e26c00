/*
 * Runs the save-and-restart work in the view model's coroutine scope. That scope ties the work to
 * the view model's lifetime, not to the composition that triggered it.
 */
package app.login.settings

import androidx.lifecycle.viewModelScope
import com.renririo.ui.auth.LoginViewModel
import kotlinx.coroutines.launch

class SaveAndRestartAction(private val viewModel: LoginViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.apply {
            viewModelScope.launch {
                saveServerUrlAndRestart()
            }
        }
    }
}
