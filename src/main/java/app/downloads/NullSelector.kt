package app.downloads

/**
 * Always returns null, giving every item the same value.
 */
object NullSelector : (Any?) -> Any? { override fun invoke(it: Any?): Any? = null }
