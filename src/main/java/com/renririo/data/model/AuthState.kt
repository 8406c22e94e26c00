package com.renririo.data.model

/**
 * The stored session: logged in while a token is stored.
 */
data class AuthState(
    val isLoggedIn: Boolean,
    val userName: String?,
)
