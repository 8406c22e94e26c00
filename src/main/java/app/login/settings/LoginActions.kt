/*
 * Suspend steps behind the login screen: loading the saved server URL, polling a login code until
 * the bot confirms it or it expires, looking up the bot name for a typed URL, and saving the URL.
 * Each step writes copies into one MutableStateFlow of LoginUiState. That flow is all they share,
 * so each write builds on whatever the earlier ones left.
 */
package app.login.settings

import com.google.gson.JsonParser
import com.renririo.data.AuthRepository
import com.renririo.data.SettingsRepository
import com.renririo.ui.auth.LoginViewModel
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/** Puts the stored server URL into the state, for the settings field. */
suspend fun InitLoginAction(settingsRepository: SettingsRepository, state: MutableStateFlow<LoginUiState>) {
    state.value = state.value.copy(serverUrl = settingsRepository.getServerUrl())
}

/**
 * Asks for the code's status every 2 s until the bot confirms it (the repository then stores the
 * token) or it expires.
 */
suspend fun ObserveCodeAction(code: String, authRepository: AuthRepository, state: MutableStateFlow<LoginUiState>) {
    while (true) {
        // A failed request or any other status counts as still pending, so polling goes on. The
        // loop ends only on confirmed or expired, or when the calling coroutine is cancelled,
        // which delay observes.
        val status = authRepository.checkLoginStatus(code).getOrNull()?.status
        if (status == "confirmed") {
            state.value = state.value.copy(isWaiting = false, isLoggedIn = true)
            return
        }
        if (status == "expired") {
            state.value = state.value.copy(isWaiting = false, error = "Code $code has expired")
            return
        }
        delay(2000)
    }
}

/**
 * Reads the bot's name from the typed server URL, before it is saved; an unreachable URL has none.
 */
suspend fun FetchBotNameAction(url: String, state: MutableStateFlow<LoginUiState>) {
    val botName = withContext(Dispatchers.IO) {
        runCatching {
            // Surrounding spaces and trailing slashes are removed first, so a URL typed with a
            // trailing slash gets no doubled slash before the path.
            val connection = URL("${url.trim().trimEnd('/')}/api/auth/bot").openConnection()
            // Connecting and reading may each wait up to 5000 ms. A timeout, a malformed URL, an
            // error reply or a missing botName field all throw inside runCatching and end in
            // getOrDefault.
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            val reply = connection.getInputStream().bufferedReader().use { it.readText() }
            JsonParser.parseString(reply).asJsonObject.get("botName").asString
        }.getOrDefault("")
    }
    // A reply for a URL typed over since is dropped.
    if (state.value.serverUrl == url) {
        state.value = state.value.copy(botName = botName)
    }
}

/** The phone settings panel's Save & Restart. */
suspend fun LoginSaveCoroutine(viewModel: LoginViewModel) {
    viewModel.saveServerUrlAndRestart()
}
