/*
 * Reads and writes the app's settings in one Preferences DataStore. Each value is exposed as a
 * Flow that substitutes its default when the key is absent, so readers never see null for the
 * server URL, auto-play or quality. The one-shot getters take the first emission of the store.
 * Writes go through DataStore.edit, after which every flow emits again.
 */
package com.renririo.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.renririo.data.model.AppSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The app's one settings store; the session (token and user name) is kept in it too.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

class SettingsRepository(val context: Context) {

    companion object {
        /** This machine, on the port the server stand-in listens on by default. */
        const val DEFAULT_SERVER_URL = "http://127.0.0.1:8080"

        /**
         * These key names are the stored identifiers; renaming one makes earlier saved values
         * unreadable, so readers fall back to the defaults.
         */
        val SERVER_URL_KEY = stringPreferencesKey("server_url")
        val AUTO_PLAY_NEXT_KEY = booleanPreferencesKey("auto_play_next")
        val PREFERRED_QUALITY_KEY = stringPreferencesKey("preferred_quality")
        val TOKEN_KEY = stringPreferencesKey("auth_token")
        val USER_NAME_KEY = stringPreferencesKey("user_name")
    }

    /** Stored without a trailing "/", so callers append "/api/..." directly. */
    val serverUrl: Flow<String> = context.dataStore.data.map { it[SERVER_URL_KEY] ?: DEFAULT_SERVER_URL }

    val autoPlayNext: Flow<Boolean> = context.dataStore.data.map { it[AUTO_PLAY_NEXT_KEY] ?: true }

    val preferredQuality: Flow<String> = context.dataStore.data.map { it[PREFERRED_QUALITY_KEY] ?: "auto" }

    // Repeats the three defaults of the single flows above, so a changed default has to be changed
    // in both places.
    val appSettings: Flow<AppSettings> = context.dataStore.data.map {
        AppSettings(
            serverUrl = it[SERVER_URL_KEY] ?: DEFAULT_SERVER_URL,
            autoPlayNext = it[AUTO_PLAY_NEXT_KEY] ?: true,
            preferredQuality = it[PREFERRED_QUALITY_KEY] ?: "auto",
        )
    }

    suspend fun getServerUrl(): String = serverUrl.first()

    /** Trims spaces and trailing "/"; a blank URL is not saved. */
    suspend fun saveServerUrl(url: String) {
        val trimmed = url.trim().trimEnd('/')
        if (trimmed.isBlank()) return
        context.dataStore.edit { it[SERVER_URL_KEY] = trimmed }
    }

    suspend fun getUserName(): String? = context.dataStore.data.first()[USER_NAME_KEY]
}
