/*
 * Exposes the repositories' auth state and app settings as StateFlows that start at null. They
 * stay shared while collected and for 5 seconds after the last collector leaves, so a short gap
 * does not restart the upstream flows.
 */
package com.renririo.ui.mobile.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.renririo.data.AuthRepository
import com.renririo.data.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class MobileProfileViewModel @Inject constructor(
    authRepository: AuthRepository,
    settingsRepository: SettingsRepository
) : ViewModel() {
    /**
     * Null means no value has arrived yet. The screen must handle null before the first emission.
     */
    val authState = authRepository.authState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    val appSettings = settingsRepository.appSettings.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
}
