/*
 * Applies the mapper to the item at the given index; an out-of-range index throws.
 */
package app.downloads

class IndexedDownloadMapper(private val mapper: (DownloadItem) -> Any?, private val items: List<DownloadItem>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
