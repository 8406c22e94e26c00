/*
 * Keeps the login session in the settings store. It asks the server for a login code, polls that
 * code's status, and stores the token and user name once the code is confirmed. The flows re-emit
 * on every change to the stored keys. getToken and getAuthHeaders read the current snapshot for
 * use in requests.
 */
package com.renririo.data

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.renririo.data.api.TelePlayApi
import com.renririo.data.model.AuthState
import com.renririo.data.model.LoginCodeResponse
import com.renririo.data.model.LoginStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The session: a login code that the bot confirms gives a token, stored with the settings.
 */
class AuthRepository(private val context: Context, private val api: TelePlayApi) {

    val isLoggedIn: Flow<Boolean> = context.dataStore.data.map { it[SettingsRepository.TOKEN_KEY] != null }

    val authState: Flow<AuthState> = context.dataStore.data.map {
        AuthState(isLoggedIn = it[SettingsRepository.TOKEN_KEY] != null, userName = it[SettingsRepository.USER_NAME_KEY])
    }

    val userName: Flow<String?> = context.dataStore.data.map { it[SettingsRepository.USER_NAME_KEY] }

    suspend fun requestLoginCode(): Result<LoginCodeResponse> = apiCall { api.requestLoginCode() }

    /**
     * Asks for the code's status; once it is confirmed, the token and user name are stored, which
     * logs the app in.
     */
    suspend fun checkLoginStatus(code: String): Result<LoginStatus> =
        apiCall { api.getLoginStatus(code) }.onSuccess { status ->
            val token = status.token
            // Only a confirmed status that carries a token logs in. Pending or token-less replies
            // change nothing.
            if (status.status == "confirmed" && token != null) {
                context.dataStore.edit {
                    it[SettingsRepository.TOKEN_KEY] = token
                    // If the reply has no name, a previously stored name stays.
                    status.userName?.let { name -> it[SettingsRepository.USER_NAME_KEY] = name }
                }
            }
        }

    suspend fun getToken(): String? = context.dataStore.data.first()[SettingsRepository.TOKEN_KEY]

    /**
     * With token abc this gives Authorization: Bearer abc. With no token, the empty map adds no
     * header.
     */
    suspend fun getAuthHeaders(): Map<String, String> =
        getToken()?.let { mapOf("Authorization" to "Bearer $it") } ?: emptyMap()

    /** Ends the session on the server when it can be reached, and always forgets it here. */
    suspend fun logout() {
        // The Result is discarded, so a server failure never stops the local keys below from being
        // removed.
        apiCall { api.logout() }
        context.dataStore.edit {
            it.remove(SettingsRepository.TOKEN_KEY)
            it.remove(SettingsRepository.USER_NAME_KEY)
        }
    }
}
