/*
 * Lets the jump dialog's dismiss callback close the dialog by flipping the view model's jump
 * dialog flag.
 */
package app.player.ui2

import com.renririo.ui.player.PlayerViewModel

internal class JumpDialogDismissAction(private val viewModel: PlayerViewModel) : Function0<Unit> {
    /**
     * Only toggles the jump dialog, so two calls restore the previous state.
     */
    override fun invoke() { viewModel.toggleJumpDialog() }
}
