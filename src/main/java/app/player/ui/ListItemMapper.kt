/*
 * Turns a list position into the mapper's result for the entry stored at that position.
 */
package app.player.ui

private class ListItemMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Throws for an index outside items; null entries reach mapper unchanged.
     */
    override fun invoke(index: Int): Any? = mapper(items[index])
}
