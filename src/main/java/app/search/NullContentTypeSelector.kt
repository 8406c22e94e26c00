/*
 * Gives every item in the results grid the same null content type.
 */
package app.search

object NullContentTypeSelector : (Any?) -> Any? {
    /**
     * Returns null for any input, so every item maps alike.
     */
    override fun invoke(item: Any?): Any? = null
}
