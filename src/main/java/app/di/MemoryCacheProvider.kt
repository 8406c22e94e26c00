/*
 * Supplies Coil's in-memory image cache, sized to 25% of the app's available memory.
 */
package app.di

import coil.memory.MemoryCache
import com.renririo.TelePlayApp

class MemoryCacheProvider(private val app: TelePlayApp) : () -> MemoryCache {
    override fun invoke(): MemoryCache {
        return MemoryCache.Builder(app)
            .maxSizePercent(0.25)
            .build()
    }
}
