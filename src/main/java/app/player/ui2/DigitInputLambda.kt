package app.player.ui2

import androidx.compose.runtime.MutableState

internal class DigitInputLambda(private val queryState: MutableState<String>) : Function1<String, Unit> {
    /**
     * Keeps the old text unless the input is at most two digits. Empty input is accepted.
     */
    override fun invoke(n: String) { if (n.length <= 2 && n.all { it.isDigit() }) queryState.value = n }
}
