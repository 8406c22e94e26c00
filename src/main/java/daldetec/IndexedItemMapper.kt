/*
 * Turns an index into the transformed element at that position.
 */
package daldetec

class IndexedItemMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = transform(items[index])
}
