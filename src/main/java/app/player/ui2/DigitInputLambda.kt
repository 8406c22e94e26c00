/*
 * Accepts input into the text state only when it is at most two digits; an empty string passes.
 */
package app.player.ui2

import androidx.compose.runtime.MutableState

internal class DigitInputLambda(private val textState: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(input: String) { if (input.length <= 2 && input.all { it.isDigit() }) textState.value = input }
}
