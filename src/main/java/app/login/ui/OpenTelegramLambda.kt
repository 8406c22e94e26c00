/*
 * Opens a view intent for the bot's Telegram link, passing the current login code as the start
 * parameter and using a default bot name when none is set.
 */
package app.login.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.State
import app.login.settings.LoginUiState

internal class OpenTelegramLambda(
    private val context: Context,
    private val state: State<LoginUiState>
) : () -> Unit {
    override fun invoke() {
        val botUsername = state.value.botName.ifBlank { "ExampleLoginBot" }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/$botUsername?start=${state.value.loginCode}"))
        // Any exception from startActivity, such as no app being able to handle the link, is
        // caught and shown as a short toast instead of crashing.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "Could not open Telegram", Toast.LENGTH_SHORT).show()
        }
    }
}
