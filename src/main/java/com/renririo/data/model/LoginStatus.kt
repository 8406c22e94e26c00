package com.renririo.data.model

/**
 * The state of a login code: status is "pending", "confirmed" or "expired"; token and userName are
 * set once the bot has confirmed the code.
 */
data class LoginStatus(
    val status: String,
    val token: String?,
    val userName: String?,
)
