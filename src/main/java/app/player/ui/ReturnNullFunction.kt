package app.player.ui

/** Maps every item to null. */
internal object ReturnNullFunction : (Any?) -> Any? {
    /**
     * Ignores its argument, so every lookup built on this object yields null.
     */
    override fun invoke(item: Any?): Any? = null
}
