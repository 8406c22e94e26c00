/*
 * Function object that ignores its argument and always returns null.
 */
package app.downloads

object NullSelector : (Any?) -> Any? { override fun invoke(item: Any?): Any? = null }
