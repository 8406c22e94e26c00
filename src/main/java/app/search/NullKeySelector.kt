package app.search

object NullKeySelector : (Any?) -> Any? {
    /**
     * Returns null for any input, so every item maps alike.
     */
    override fun invoke(p: Any?): Any? = null
}
