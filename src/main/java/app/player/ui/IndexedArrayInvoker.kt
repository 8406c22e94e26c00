/*
 * Maps an index to transform(items[index]); an index outside the array throws
 * ArrayIndexOutOfBoundsException.
 */
package app.player.ui

internal class IndexedArrayInvoker(
    transform: ReturnNullAnyFunction,
    private val items: Array<Any?>,
) : (Int) -> Any? {
    private val transform: (Any?) -> Any? = transform

    override fun invoke(index: Int): Any? = transform(items[index])
}
