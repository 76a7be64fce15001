/*
 * Runs one Retrofit call and sorts the outcome into an ApiResult: an IOException gives the
 * no-connection error, a 2xx gives Success or SuccessEmpty, and other statuses give an Error built
 * from the JSON error body.
 */
package io.jalvolia.network.service

import io.jalvolia.network.service.remote.error.ApiError
import io.jalvolia.utils.createGson
import java.io.IOException
import retrofit2.Response
import timber.log.Timber

/** Turns a Retrofit call into an ApiResult; data sources wrap every EliqApi call in getResult. */
abstract class BaseDataSource {

    protected suspend fun <T> getResult(call: suspend () -> Response<T>): ApiResult<T> {
        // Only IOException is caught; any other exception from call() reaches the caller.
        val response = try {
            call()
        } catch (e: IOException) {
            Timber.d(e, "backend not reached")
            return ApiResult.Error(NO_INTERNET, ApiError(message = NO_INTERNET))
        }
        if (response.isSuccessful) {
            val body = response.body() ?: return ApiResult.SuccessEmpty
            return ApiResult.Success(body)
        }
        val parsed = try {
            response.errorBody()?.charStream()?.use { gson.fromJson(it, ApiError::class.java) }
        } catch (e: RuntimeException) {
            null
        }
        val error = (parsed ?: ApiError()).let {
            // For example, a 404 with an unreadable body gets code "404" and the reason phrase as
            // its message.
            it.copy(message = it.message.ifEmpty { response.message() }, code = it.code ?: response.code().toString())
        }
        return ApiResult.Error(error.message, error)
    }

    private companion object {
        const val NO_INTERNET = "no_internet_connection"
        val gson = createGson()
    }
}
