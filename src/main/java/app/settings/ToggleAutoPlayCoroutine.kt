/*
 * Flips the autoplay flag from the in-memory UI state and updates that state first, so the screen
 * changes at once, then writes the same new value to the data store.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import com.renririo.data.SettingsRepository
import com.renririo.data.dataStore
import com.renririo.ui.settings.SettingsViewModel

suspend fun toggleAutoPlayCoroutine(viewModel: SettingsViewModel) {
    val newValue = !viewModel.uiState.value.autoPlayNext
    viewModel.uiState.value = viewModel.uiState.value.copy(autoPlayNext = newValue)
    // Persist the new value in the settings data store.
    viewModel.settingsRepository.context.dataStore.edit { preferences ->
        preferences[SettingsRepository.AUTO_PLAY_NEXT_KEY] = newValue
    }
}
