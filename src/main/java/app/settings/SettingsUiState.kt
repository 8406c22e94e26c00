/*
 * Defaults: autoplay on, quality "auto", no user name, not saving, no logout prompt.
 */
package app.settings

data class SettingsUiState(
    val autoPlayNext: Boolean = true,
    val preferredQuality: String = "auto",
    val userName: String? = null,
    val isSaving: Boolean = false,
    val showLogoutConfirm: Boolean = false,
)
