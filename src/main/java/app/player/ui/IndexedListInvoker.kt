/*
 * List counterpart: returns transform(items[index]), which throws for an index outside the list.
 */
package app.player.ui

internal class IndexedListInvoker(
    transform: ReturnNullFunction,
    private val items: List<*>,
) : (Int) -> Any? {
    private val transform: (Any?) -> Any? = transform

    override fun invoke(index: Int): Any? = transform(items[index])
}
