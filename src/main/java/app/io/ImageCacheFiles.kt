package app.io

import java.io.File

/** Helpers for the image cache directory. */
internal object ImageCacheFiles {
    /**
     * Resolves the `image_cache` directory against [base]; the child path is
     * returned unchanged when it is rooted.
     */
    @JvmStatic
    fun resolveCacheDir(base: File): File {
        val child = File("image_cache")

        // Length of the root prefix of the path, or null when it has none
        fun rootLength(path: String, separator: Char): Int? {
            val first = path.indexOf(separator)
            return when {
                first == 0 -> {
                    // Leading separator or UNC "\\server\share\"
                    if (path.length > 1 && path[1] == separator) {
                        val second = path.indexOf(separator, 2)
                        // UNC path with no separator after the server name counts only the first
                        // separator.
                        if (second < 0) 1
                        else path.indexOf(separator, second + 1).takeIf { it >= 0 }?.plus(1)
                            ?: path.length
                    } else 1
                }
                first > 0 && path[first - 1] == ':' -> first + 1 // Windows drive prefix "C:\"
                first == -1 && path.endsWith(':') -> path.length // drive root "C:"
                else -> null
            }
        }

        val prefix = rootLength(child.path, File.separatorChar)
        val isAbsolute = prefix != null && prefix > 0
        if (isAbsolute) return child

        val basePath = base.toString()
        return when {
            // Avoids a doubled separator: "/data/" gives "/data/image_cache"; an empty base leaves
            // "image_cache" relative.
            basePath.isEmpty() || basePath.endsWith(File.separatorChar) -> File(basePath + child)
            else -> File(basePath + File.separatorChar + child)
        }
    }
}
