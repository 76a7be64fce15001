package io.jalvolia.network.service

import io.jalvolia.network.service.remote.error.ApiError

/** The outcome of one backend call: a body, an empty success, or an error. */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()

    /** 2xx without a body (204, or a Void response). */
    object SuccessEmpty : ApiResult<Nothing>()

    /** message is "no_internet_connection" when the backend could not be reached. */
    data class Error(val message: String, val error: ApiError) : ApiResult<Nothing>()
}

/** Maps a success's data; empty and error results pass through. */
inline fun <T, R> ApiResult<T>.map(transform: (T) -> R): ApiResult<R> = when (this) {
    is ApiResult.Success -> ApiResult.Success(transform(data))
    is ApiResult.Error -> this
    ApiResult.SuccessEmpty -> ApiResult.SuccessEmpty
}

/** The data of a success, else null. */
fun <T> ApiResult<T>.takeOrNull(): T? = (this as? ApiResult.Success)?.data
