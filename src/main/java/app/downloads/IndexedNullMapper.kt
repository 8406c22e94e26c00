/*
 * Applies the mapper to the item at the given index; an out-of-range index throws.
 */
package app.downloads

class IndexedNullMapper(private val mapper: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
