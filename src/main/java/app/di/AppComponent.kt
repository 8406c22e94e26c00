/*
 * Builds the app-wide objects (HTTP client, JSON parser, settings, API, repositories, media player
 * and HTTP data source factory) on demand and keeps one of each. Each provider field wraps a
 * SwitchingProvider with a numeric id in DoubleCheck. The first get() runs that id's branch, and
 * later calls return the cached instance. Branches reach other objects only through the
 * component's provider fields. The OkHttpClient cycle is closed by the delegate declared first,
 * which the init block fills.
 */
package app.di

import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import com.renririo.data.AuthRepository
import com.renririo.data.ContentRepository
import com.renririo.data.FileRepository
import com.renririo.data.SettingsRepository
import app.network.AuthInterceptor
import com.google.common.collect.ImmutableSet
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.renririo.TelePlayApp
import com.renririo.data.api.TelePlayApi
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DelegateFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class AppComponent(applicationContextModule: ApplicationContextModule) : SingletonComponentBase() {
    val self: AppComponent = this
    @JvmField val applicationContextModule: ApplicationContextModule = applicationContextModule

    // The OkHttpClient is bound through a delegate because it depends on itself
    // via AuthInterceptor -> AuthRepository -> TelePlayApi -> Retrofit.
    val okHttpClientProvider: DelegateFactory<OkHttpClient> = DelegateFactory()
    /**
     * Ids 0 to 11 select branches of SwitchingProvider.get. The order of these fields doesn't
     * matter for construction, because no branch runs until get() is called.
     */
    val gsonProvider: Provider<Gson> = DoubleCheck.provider(SwitchingProvider<Gson>(this, 5))
    @JvmField val settingsRepositoryProvider: Provider<SettingsRepository> =
        DoubleCheck.provider(SwitchingProvider<SettingsRepository>(this, 6))
    val retrofitProvider: Provider<Retrofit> = DoubleCheck.provider(SwitchingProvider<Retrofit>(this, 4))
    val telePlayApiProvider: Provider<TelePlayApi> =
        DoubleCheck.provider(SwitchingProvider<TelePlayApi>(this, 3))
    @JvmField val authRepositoryProvider: Provider<AuthRepository> =
        DoubleCheck.provider(SwitchingProvider<AuthRepository>(this, 2))
    val authInterceptorProvider: Provider<AuthInterceptor> =
        DoubleCheck.provider(SwitchingProvider<AuthInterceptor>(this, 1))

    /**
     * This must run before any get() on okHttpClientProvider, because a DelegateFactory with no
     * delegate throws on get. It is set only here, since setting a delegate twice also throws.
     */
    init {
        DelegateFactory.setDelegate(
            okHttpClientProvider,
            DoubleCheck.provider(SwitchingProvider<OkHttpClient>(this, 0))
        )
    }

    val renderersFactoryProvider: Provider<DefaultRenderersFactory> =
        DoubleCheck.provider(SwitchingProvider<DefaultRenderersFactory>(this, 8))
    @JvmField val provideExoPlayerProvider: Provider<ExoPlayer> = DoubleCheck.provider(SwitchingProvider<ExoPlayer>(this, 7))
    @JvmField val fileRepositoryProvider: Provider<FileRepository> =
        DoubleCheck.provider(SwitchingProvider<FileRepository>(this, 9))
    @JvmField val contentRepositoryProvider: Provider<ContentRepository> =
        DoubleCheck.provider(SwitchingProvider<ContentRepository>(this, 10))
    @JvmField val provideHttpDataSourceFactoryProvider: Provider<DefaultHttpDataSource.Factory> =
        DoubleCheck.provider(SwitchingProvider<DefaultHttpDataSource.Factory>(this, 11))

    /**
     * Hands the app the single cached client. The first call builds the client and its
     * AuthInterceptor but not AuthRepository, which the interceptor reaches lazily.
     */
    override fun inject(telePlayApp: TelePlayApp) {
        telePlayApp.okHttpClient = okHttpClientProvider.get()
    }

    /**
     * Returns an empty set, so no flag value is contributed.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
        return ImmutableSet.of()
    }

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
        return ActivityRetainedComponentBuilderImpl(self)
    }

    override fun serviceComponentBuilder(): ServiceComponentBuilder {
        return ServiceComponentBuilderImpl(self)
    }

    /**
     * Looks up dependencies only inside get(), never at construction. The DoubleCheck wrapper
     * makes later calls reuse the first result.
     */
    class SwitchingProvider<T>(val singletonComponent: AppComponent, val id: Int) : Provider<T> {
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            when (id) {
                0 -> {
                    val authInterceptor = singletonComponent.authInterceptorProvider.get()
                    val loggingInterceptor = HttpLoggingInterceptor()
                    loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
                    // The auth interceptor is added first, so BASIC logging (request and response
                    // lines only) sees requests after auth handling. The client connects within 30
                    // s and reads and writes within 60 s.
                    return OkHttpClient.Builder()
                        .addInterceptor(authInterceptor)
                        .addInterceptor(loggingInterceptor)
                        .connectTimeout(30L, TimeUnit.SECONDS)
                        .readTimeout(60L, TimeUnit.SECONDS)
                        .writeTimeout(60L, TimeUnit.SECONDS)
                        .build() as T
                }
                1 -> {
                    // DoubleCheck.lazy defers AuthRepository until the interceptor first asks for
                    // it. Building it eagerly would need TelePlayApi, then Retrofit, then this
                    // client, which is still being built.
                    return AuthInterceptor(DoubleCheck.lazy(singletonComponent.authRepositoryProvider)) as T
                }
                2 -> {
                    val appContext = ApplicationContextModule_ProvideContextFactory.provideContext(
                        singletonComponent.applicationContextModule
                    )
                    val api = singletonComponent.telePlayApiProvider.get()
                    return AuthRepository(appContext, api) as T
                }
                3 -> {
                    val retrofit = singletonComponent.retrofitProvider.get()
                    // All repositories that take the API share this one Retrofit-backed
                    // implementation and its client.
                    return retrofit.create(TelePlayApi::class.java) as T
                }
                4 -> {
                    val okHttpClient = singletonComponent.okHttpClientProvider.get()
                    val gson = singletonComponent.gsonProvider.get()
                    val settingsRepo = singletonComponent.settingsRepositoryProvider.get()

                    // Blocks the calling thread until the settings flow emits, and keeps only that
                    // first value. Because Retrofit is cached, a later change to the server URL
                    // never reaches it.
                    val serverUrl: String = runBlocking { settingsRepo.serverUrl.first() }
                    // The slash makes the relative api/ path append correctly: a stored value X
                    // becomes X/api/, and X/ also becomes X/api/.
                    val url = if (!serverUrl.endsWith("/")) "$serverUrl/" else serverUrl

                    // baseUrl throws unless the result is an absolute http or https URL, so the
                    // stored setting must carry a scheme.
                    return Retrofit.Builder()
                        .baseUrl("${url}api/")
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build() as T
                }
                // The pattern has no time zone field, so dates are read and written in the
                // device's default zone.
                5 -> return GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create() as T
                6 -> return SettingsRepository(
                    ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)
                ) as T
                7 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                        singletonComponent.applicationContextModule
                    )
                    val renderersFactory = singletonComponent.renderersFactoryProvider.get()
                    // Seeks move 10 000 ms (10 s) either way. Noisy-audio handling pauses playback
                    // when output is about to switch to the speaker, such as when headphones are
                    // unplugged.
                    return ExoPlayer.Builder(context, renderersFactory)
                        .setSeekBackIncrementMs(10000L)
                        .setSeekForwardIncrementMs(10000L)
                        .setHandleAudioBecomingNoisy(true)
                        .build() as T
                }
                8 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                        singletonComponent.applicationContextModule
                    )
                    // EXTENSION_RENDERER_MODE_ON lets extension renderers be used when present,
                    // tried after the built-in ones.
                    return DefaultRenderersFactory(context).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON) as T
                }
                9 -> {
                    val api = singletonComponent.telePlayApiProvider.get()
                    return FileRepository(api) as T
                }
                10 -> {
                    val api = singletonComponent.telePlayApiProvider.get()
                    return ContentRepository(api) as T
                }
                11 -> {
                    // Needs AuthRepository before the factory exists, so the first get() here may
                    // also build the API, Retrofit and the client.
                    val authRepository = singletonComponent.authRepositoryProvider.get()
                    val factory = DefaultHttpDataSource.Factory()
                    // The auth headers are read once, blocking, when the factory is first created.
                    // LoadAndPlayCoroutine sets the current ones on this shared factory before each stream.
                    factory.setDefaultRequestProperties(runBlocking { authRepository.getAuthHeaders() })
                    // These timeouts match the client's: 30 000 ms to connect and 60 000 ms to
                    // read. Cross-protocol redirects let a stream move between http and https.
                    factory.setConnectTimeoutMs(30000)
                    factory.setReadTimeoutMs(60000)
                    factory.setAllowCrossProtocolRedirects(true)
                    return factory as T
                }
                else -> throw AssertionError(id)
            }
        }
    }
}
