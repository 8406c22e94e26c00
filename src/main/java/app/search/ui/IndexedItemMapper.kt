package app.search.ui

// Applies the mapper to the list element at the given index.
internal class IndexedItemMapper(
    val mapper: Function1<Any?, Any?>,
    val items: List<Any?>,
) : Function1<Int, Any?> {
    /**
     * The index must lie within items, or this throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = mapper(items[index])
}
