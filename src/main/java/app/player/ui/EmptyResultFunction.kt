/*
 * A shared singleton function that ignores its argument and always returns null.
 */
package app.player.ui

private object EmptyResultFunction : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
