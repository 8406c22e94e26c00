/*
 * Does the same index lookup as IndexedItemMapper, but over a list of any element type.
 */
package app.search

class IndexedNullMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
