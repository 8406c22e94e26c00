/*
 * Launches the autoplay toggle in the view model's scope, so the work is cancelled when the view
 * model is cleared.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import com.renririo.ui.settings.SettingsViewModel
import kotlinx.coroutines.launch

class ToggleAutoPlayAction(val viewModel: SettingsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            toggleAutoPlayCoroutine(viewModel)
        }
    }
}
