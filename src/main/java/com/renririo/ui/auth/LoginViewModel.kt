/*
 * Drives the login screen by holding one LoginUiState flow that every method replaces with
 * modified copies. On creation it loads settings, then requests a login code. A successful request
 * starts one polling job tied to that code. Changing the URL may look up a bot name, and saving
 * the URL restarts the whole process.
 */
package com.renririo.ui.auth

import android.content.Context
import android.content.Intent
import android.os.Process
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login.settings.InitLoginAction
import app.login.settings.ObserveCodeAction
import app.login.settings.FetchBotNameAction
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.login.settings.LoginUiState
import com.renririo.data.AuthRepository
import com.renririo.data.SettingsRepository

@HiltViewModel
class LoginViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val authRepository: AuthRepository,
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(LoginUiState())
    val uiStateFlow = _uiState.asStateFlow()

    /**
     * At most one polling coroutine is kept here. Both resetState and pollForCode cancel it before
     * a new one is launched, so an earlier code's observer cannot keep writing state.
     */
    private var loginJob: Job? = null

    init {
        viewModelScope.launch {
            // The settings action runs first in the same coroutine, so the code request below only
            // starts after it returns and reads whatever serverUrl it left in the state.
            InitLoginAction(settingsRepository, _uiState)
            generateLoginCode()
        }
    }

    fun generateLoginCode() {
        resetState()
        
        viewModelScope.launch {
            val serverUrl = _uiState.value.serverUrl
            // Persist the entered server URL before requesting a code
            settingsRepository.saveServerUrl(serverUrl)
            
            // Each attempt restarts the log text with one line, and later outcomes append to it.
            _uiState.value = _uiState.value.copy(isLoading = true, error = null, logs = "Starting generateLoginCode...\n")
            try {
                val result = authRepository.requestLoginCode()
                
                // On success the code and expiry are stored and polling starts. On failure loading
                // stops and the message goes to both error and the logs.
                result.fold(
                    onSuccess = { codeResponse ->
                        _uiState.value = _uiState.value.copy(
                            loginCode = codeResponse.code,
                            expiresAt = codeResponse.expiresAt,
                            isLoading = false,
                            logs = _uiState.value.logs + "Success! Code: ${codeResponse.code}\n"
                        )
                        pollForCode(codeResponse.code)
                    },
                    onFailure = {
                        it.printStackTrace()
                        _uiState.value = _uiState.value.copy(
                            isLoading = false, 
                            error = "Failed: ${it.message}",
                            logs = _uiState.value.logs + "Failed: ${it.message}\n"
                        )
                    }
                )
            } catch (e: Exception) {
                // This handles exceptions thrown outside the returned Result, such as those from
                // the call itself or from inside fold.
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = "Crash: ${e.message}",
                    logs = _uiState.value.logs + "Crash: ${e.message}\n"
                )
            }
        }
    }

    fun resetState() {
        loginJob?.cancel()
        loginJob = null
        // Only the waiting flag is cleared, and the code, logs and error are kept.
        _uiState.value = _uiState.value.copy(isWaiting = false)
    }

    fun toggleSettings() {
        _uiState.value = _uiState.value.copy(showSettings = !_uiState.value.showSettings)
    }

    private fun pollForCode(code: String) {
        resetState()
        _uiState.value = _uiState.value.copy(isWaiting = true)
        loginJob = viewModelScope.launch {
            ObserveCodeAction(code, authRepository, _uiState)
        }
    }

    fun onUrlChanged(url: String) {
        _uiState.value = _uiState.value.copy(serverUrl = url)
        if (url.startsWith("http") && url.length > 10) {
            viewModelScope.launch {
                FetchBotNameAction(url, _uiState)
            }
        }
    }

    /**
     * Retrofit keeps the base URL it was built with, so after saving the app starts again in a new
     * process.
     */
    suspend fun saveServerUrlAndRestart() {
        settingsRepository.saveServerUrl(_uiState.value.serverUrl)
        appContext.packageManager.getLaunchIntentForPackage(appContext.packageName)?.component?.let {
            appContext.startActivity(Intent.makeRestartActivityTask(it))
        }
        // The process is killed even when no launch intent is found, in which case nothing is
        // restarted.
        Process.killProcess(Process.myPid())
    }

    override fun onCleared() {
        super.onCleared()
        // Stops polling when the ViewModel is discarded.
        resetState()
    }
}
