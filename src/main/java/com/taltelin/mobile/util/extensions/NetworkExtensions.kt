package com.taltelin.mobile.util.extensions

import com.taltelin.mobile.http.error.NetworkFailureException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response

/**
 * Extension of Response class to unwrap the response body if successful. Returns
 * the response body if successful; null otherwise.
 */
internal fun <T> Response<T>.unwrapBody(): T? {
    return if (isSuccessful) {
        body() ?: null
    } else {
        null
    }
}

/**
 * Extension of Response class to unwrap the response body if successful. Returns
 * the response body if successful; null otherwise.
 */
public fun <T:Any, E: Any> com.taltelin.mobile.http.Response<T, E>.unwrapBody(): T? {
    return if (isSuccessful() && error() == null) {
        body() ?: null
    } else {
        null
    }
}

/**
 * Extension method to make Call<T> a coroutine. Allows for 1 retry on a 503 response.
 */
@Throws(NetworkFailureException::class)
internal suspend fun <T : Any> Call<T>.callWithRetry(
    handleError: (Response<T>) -> Unit,
    hasRetriedOnce: Boolean = false
): T = withContext(Dispatchers.IO) {
    // Exceptions from execute() are captured here so they are rethrown as-is below rather than
    // wrapped.
    val response = runCatching { execute() }
    when {
        response.isSuccess -> {
            response.getOrThrow().let {
                if (it.isSuccessful) {
                    // A successful response with a null body still counts as a failure and goes
                    // through handleError.
                    it.body() ?: run {
                        handleError(it)
                        throw NetworkFailureException("Network call failed")
                    }
                } else if (it.code() == HTTP_ERROR_503 && !hasRetriedOnce) {
                    // The retry passes true, so a second 503 reaches handleError and throws
                    // instead of looping.
                    clone().callWithRetry(handleError, true)
                } else {
                    handleError(it)
                    throw NetworkFailureException("Network call failed")
                }
            }
        }
        else -> throw response.exceptionOrNull()
            ?: NetworkFailureException("Network call failed")
    }
}

/**
 * Extension method to make Call<T> a coroutine. Allows for 1 retry on a 503 response.
 */
internal suspend fun <T : Any> Call<T>.callWithRetryAndDefault(
    handleError: (Response<T>) -> Unit,
    defaultValue: T,
    hasRetriedOnce: Boolean = false
): T = withContext(Dispatchers.IO) {
    val response = runCatching { execute() }
    when {
        response.isSuccess -> {
            response.getOrThrow().let {
                if (it.isSuccessful) {
                    it.body() ?: run {
                        handleError(it)
                        defaultValue
                    }
                } else if (it.code() == HTTP_ERROR_503 && !hasRetriedOnce) {
                    // Same single retry on 503; a repeated 503 falls through to the default value.
                    clone().callWithRetryAndDefault(handleError, defaultValue, true)
                } else {
                    handleError(it)
                    defaultValue
                }
            }
        }
        else -> defaultValue
    }
}

/**
 * HTTP error 503 http status code
 */
private const val HTTP_ERROR_503 = 503
