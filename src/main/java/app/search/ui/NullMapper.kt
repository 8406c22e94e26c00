/*
 * Singleton function value for any slot expecting an (Any?) -> Any? mapper.
 */
package app.search.ui

internal object NullMapper : ((Any?) -> Any?) {
    /**
     * Ignores its argument and always returns null.
     */
    override fun invoke(item: Any?) = null
}
