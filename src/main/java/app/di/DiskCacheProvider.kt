/*
 * Supplies Coil's image disk cache in the directory ImageCacheFiles picks under the app cache,
 * capped at 2% of free disk space.
 */
package app.di

import app.io.ImageCacheFiles
import coil.disk.DiskCache
import com.renririo.TelePlayApp

class DiskCacheProvider(private val app: TelePlayApp) : () -> DiskCache {
    override fun invoke(): DiskCache {
        return DiskCache.Builder()
            .directory(ImageCacheFiles.resolveCacheDir(app.cacheDir))
            .maxSizePercent(0.02)
            .build()
    }
}
