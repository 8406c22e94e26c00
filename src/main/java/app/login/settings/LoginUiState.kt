package app.login.settings

/**
 * What the login screens show: the code to send to the bot while it waits for confirmation, or
 * the error of the last attempt; the server URL being typed and its bot's name.
 */
data class LoginUiState(
    val serverUrl: String = "",
    val botName: String = "",
    val loginCode: String? = null,
    val expiresAt: String? = null,
    val isLoading: Boolean = false,
    val isWaiting: Boolean = false,
    val isLoggedIn: Boolean = false,
    val error: String? = null,
    val logs: String = "",
    val showSettings: Boolean = false,
)
