/*
 * Logs out through the auth repository, then runs the completion callback once logout returns.
 */
package app.settings

import com.renririo.ui.settings.SettingsViewModel

suspend fun logoutCoroutine(viewModel: SettingsViewModel, onDone: () -> Unit) {
    viewModel.authRepository.logout()
    onDone()
}
