/*
 * Singleton Boolean supplier whose invoke returns false, holding no state.
 */
package app.defaults

internal object AlwaysFalseSupplier : () -> Boolean {
    override fun invoke(): Boolean = false
}
