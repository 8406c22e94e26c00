/*
 * Settings screen state, loaded once from init by the app.settings helpers, which also write
 * uiState directly. setLogoutConfirm flips the confirmation flag. logout runs its helper in
 * viewModelScope and passes onDone through to it.
 */
package com.renririo.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.SettingsUiState
import app.settings.loadSettingsCoroutine
import app.settings.logoutCoroutine
import com.renririo.data.AuthRepository
import com.renririo.data.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    val authRepository: AuthRepository,
    val settingsRepository: SettingsRepository
) : ViewModel() {

    /** Written by the helpers in app.settings (load, toggle) as well as here. */
    val uiState = MutableStateFlow(SettingsUiState())

    init {
        viewModelScope.launch {
            loadSettingsCoroutine(this@SettingsViewModel)
        }
    }

    fun setLogoutConfirm(show: Boolean) {
        uiState.value = uiState.value.copy(showLogoutConfirm = show)
    }

    /**
     * The job belongs to viewModelScope, so clearing the ViewModel before the job finishes cancels
     * the logout.
     */
    fun logout(onDone: () -> Unit) {
        viewModelScope.launch {
            logoutCoroutine(this@SettingsViewModel, onDone)
        }
    }
}
