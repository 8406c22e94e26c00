/*
 * Adapts PlayerViewModel.toggleSettings to a () -> Unit, so it can be passed straight to an
 * onClick parameter.
 */
package app.player.ui2

import com.renririo.ui.player.PlayerViewModel

/**
 * Click callback; each call opens or closes the settings panel in the view model.
 */
class ToggleSettingsAction(val viewModel: PlayerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.toggleSettings()
    }
}
