/*
 * Wraps an optional SoftwareKeyboardController as a plain function of KeyboardActionScope, so one
 * instance can fill any keyboard-action slot that expects such a lambda.
 */
package app.search.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

// Keyboard action that hides the software keyboard, if one is available.
internal class HideKeyboardAction(val keyboardController: SoftwareKeyboardController?) : (KeyboardActionScope) -> Unit {
    /**
     * With a null controller this does nothing; the action scope is unused.
     */
    override fun invoke(scope: KeyboardActionScope) {
        keyboardController?.hide()
    }
}
