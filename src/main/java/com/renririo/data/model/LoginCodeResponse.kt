package com.renririo.data.model

/**
 * A one-time login code; expiresAt is the server's local time in the form yyyy-MM-dd'T'HH:mm:ss.
 */
data class LoginCodeResponse(
    val code: String,
    val expiresAt: String,
)
