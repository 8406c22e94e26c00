/*
 * Maps every file to null and ignores its argument, as one shared instance.
 */
package app.files.ui2

import com.renririo.data.model.FileItem

object NullItemMapper : (FileItem) -> Any? {
    override fun invoke(file: FileItem): Any? = null
}
