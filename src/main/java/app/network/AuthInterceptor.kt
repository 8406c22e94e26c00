/*
 * Runs on every OkHttp call. It reads the token by blocking the calling thread on the suspend
 * getter, then either passes the request on unchanged or rebuilds it with the bearer header.
 */
package app.network

import com.renririo.data.AuthRepository
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds "Authorization: Bearer <token>" to each request while a token is stored. The repository is
 * reached lazily, because it is built from the client this interceptor belongs to.
 */
class AuthInterceptor(private val authRepository: Lazy<AuthRepository>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = runBlocking { authRepository.get().getToken() }
        // A request that already carries an Authorization header is sent as is, so a value set by
        // the caller is never overwritten.
        if (token == null || request.header("Authorization") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
