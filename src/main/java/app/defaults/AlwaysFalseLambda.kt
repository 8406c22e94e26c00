/*
 * A shared no-argument predicate that returns false on every call.
 */
package app.defaults

internal object AlwaysFalseLambda : (() -> Boolean) {
    override fun invoke() = false
}
