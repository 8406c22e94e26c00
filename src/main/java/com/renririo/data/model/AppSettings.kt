package com.renririo.data.model

/**
 * The stored settings, with their defaults filled in.
 */
data class AppSettings(
    val serverUrl: String,
    val autoPlayNext: Boolean,
    val preferredQuality: String,
)
