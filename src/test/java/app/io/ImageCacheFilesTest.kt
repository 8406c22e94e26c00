/*
 * Checks that ImageCacheFiles.resolveCacheDir matches File.resolve("image_cache") for absolute,
 * root, empty and relative bases, then pins one concrete absolute path.
 */
package app.io

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

class ImageCacheFilesTest {
    @Test
    fun resolvesImageCacheLikeFileResolve() {
        for (base in listOf(File("/data/cache"), File("/"), File(""), File("cache"))) {
            assertEquals(base.resolve("image_cache"), ImageCacheFiles.resolveCacheDir(base))
        }
        assertEquals(File("/data/cache/image_cache"), ImageCacheFiles.resolveCacheDir(File("/data/cache")))
    }
}
