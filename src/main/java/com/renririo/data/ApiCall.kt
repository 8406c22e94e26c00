/*
 * Converts a suspend Retrofit call into a Result in three stages: first exceptions from the call,
 * then a successful reply's body, then an error reply's text.
 */
package com.renririo.data

import com.google.gson.JsonParser
import kotlinx.coroutines.CancellationException
import retrofit2.Response
import java.io.IOException

/**
 * Runs one API call as a Result: a thrown network error or a non-2xx reply is a failure whose
 * message can be shown, with the server's {"error"} text when it sent one.
 */
internal suspend fun <T> apiCall(call: suspend () -> Response<T>): Result<T> {
    val response = try {
        call()
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation still propagates instead of being turned into a
        // failure.
        throw e
    } catch (e: IOException) {
        return Result.failure(IOException("Cannot reach the server: ${e.message ?: e.javaClass.simpleName}", e))
    } catch (e: Exception) {
        return Result.failure(e)
    }
    val body = response.body()
    if (response.isSuccessful && body != null) return Result.success(body)
    // A 2xx reply with no body, such as 204, still counts as a failure.
    if (response.isSuccessful) return Result.failure(IOException("Empty reply from the server"))
    val text = response.errorBody()?.string().orEmpty()
    // Any parse problem, such as non-JSON text or a missing error key, yields null instead of
    // throwing.
    val error = runCatching { JsonParser.parseString(text).asJsonObject.get("error").asString }.getOrNull()
    // A 401 with {"error":"expired"} becomes "HTTP 401: expired". A blank body falls back to the
    // HTTP status message.
    return Result.failure(IOException("HTTP ${response.code()}: ${error ?: text.ifBlank { response.message() }}"))
}
