/*
 * Reads the first value from the autoplay, quality and user-name flows in turn, then writes all
 * three into the view model's UI state with one copy.
 */
package app.settings

import com.renririo.ui.settings.SettingsViewModel
import kotlinx.coroutines.flow.first

suspend fun loadSettingsCoroutine(viewModel: SettingsViewModel) {
    val autoplay = viewModel.settingsRepository.autoPlayNext.first()
    val quality = viewModel.settingsRepository.preferredQuality.first()
    val name = viewModel.authRepository.userName.first()
    viewModel.uiState.value = viewModel.uiState.value.copy(
        autoPlayNext = autoplay,
        preferredQuality = quality,
        userName = name,
    )
}
