package app.search.ui

internal object NullLambda : ((Any?) -> Any?) {
    /**
     * Ignores its argument and always returns null.
     */
    override fun invoke(p1: Any?) = null
}
