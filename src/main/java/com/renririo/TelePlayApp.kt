/*
 * Makes the application the app-wide factory for Coil's image loader, built over the injected HTTP
 * client with custom memory and disk caches.
 */
package com.renririo

import app.di.DiskCacheProvider
import app.di.MemoryCacheProvider
import app.di.TelePlayAppBase
import coil.ImageLoader
import coil.ImageLoaderFactory
import okhttp3.OkHttpClient
import javax.inject.Inject

/**
 * The application. AppComponent injects the shared OkHttpClient, and Coil loads images through it,
 * so thumbnails carry the token.
 */
class TelePlayApp : TelePlayAppBase(), ImageLoaderFactory {

    @Inject
    lateinit var okHttpClient: OkHttpClient

    /**
     * The client lambda reads the lateinit field only when Coil calls it, so injection must
     * already have run by then.
     */
    override fun newImageLoader(): ImageLoader = ImageLoader.Builder(this)
        .okHttpClient { okHttpClient }
        .memoryCache(MemoryCacheProvider(this))
        .diskCache(DiskCacheProvider(this))
        .build()
}
