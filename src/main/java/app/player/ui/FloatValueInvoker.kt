/*
 * Binds a fixed Float to a callback, giving a no-argument action.
 */
package app.player.ui

private class FloatValueInvoker(
    private val onValueChange: (Float) -> Unit,
    private val value: Float,
) : () -> Unit {
    override fun invoke() {
        onValueChange(value)
    }
}
