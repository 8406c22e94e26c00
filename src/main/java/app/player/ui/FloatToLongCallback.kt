/*
 * Forwards a Float as a Long; toLong truncates, so 2.9 becomes 2.
 */
package app.player.ui

internal class FloatToLongCallback(private val callback: (Long) -> Unit) : (Float) -> Unit {
    override fun invoke(value: Float) {
        callback(value.toLong())
    }
}
