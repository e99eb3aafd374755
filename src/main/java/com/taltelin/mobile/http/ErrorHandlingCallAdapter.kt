/*
 * Wraps each Retrofit call in ErrorHandlingCall so callers get a Response typed with both the
 * success body R and an error envelope E. Factory reads the two types off the declared return
 * type, and adapt wraps the Retrofit call. ErrorHandlingResponse converts the error body with the
 * same Retrofit's converters, only when error() is first read. Failures without a response reach
 * enqueue callbacks as IOException.
 */
package com.taltelin.mobile.http

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.CallAdapter
import retrofit2.Retrofit
import javax.inject.Inject

/**
 * Adapts a Retrofit call to [Call]`<R, E>`: a response that is not successful carries its error
 * body converted to the service's error envelope [E].
 */
class ErrorHandlingCallAdapter<R, E>(
    private val responseType: Type,
    private val errorType: Type,
    private val retrofit: Retrofit
) : CallAdapter<R, Call<R, E>> {

    override fun responseType(): Type = responseType

    override fun adapt(call: retrofit2.Call<R>): Call<R, E> = ErrorHandlingCall(call)

    /**
     * Answers for return types [Call]`<R, E>` only.
     */
    class Factory @Inject constructor() : CallAdapter.Factory() {
        override fun get(
            returnType: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
        ): CallAdapter<*, *>? {
            // Returning null lets Retrofit ask the next factory, such as the LiveData one, about
            // other return types.
            if (getRawType(returnType) != Call::class.java) return null
            // A raw Call with no type arguments fails here with IllegalArgumentException.
            require(returnType is ParameterizedType) {
                "Call return type must be parameterized as Call<R, E>"
            }
            // For Call<Cart, ApiError> this gives responseType Cart and errorType ApiError; a
            // wildcard argument yields its upper bound.
            return ErrorHandlingCallAdapter<Any, Any>(
                getParameterUpperBound(0, returnType),
                getParameterUpperBound(1, returnType),
                retrofit
            )
        }
    }

    private inner class ErrorHandlingCall(private val delegate: retrofit2.Call<R>) : Call<R, E> {

        override fun execute(): Response<R, E> = ErrorHandlingResponse(delegate.execute())

        override fun enqueue(callback: Callback<R, E>) {
            delegate.enqueue(object : retrofit2.Callback<R> {
                override fun onResponse(call: retrofit2.Call<R>, response: retrofit2.Response<R>) {
                    val wrapped = ErrorHandlingResponse(response)
                    deliver { callback.onResponse(wrapped) }
                }

                override fun onFailure(call: retrofit2.Call<R>, t: Throwable) {
                    // Any other Throwable is wrapped and kept as the cause, so callback.onFailure
                    // always receives an IOException.
                    val exception = t as? IOException ?: IOException(t)
                    deliver { callback.onFailure(exception) }
                }
            })
        }

        override fun request(): Request = delegate.request()

        override fun cancel() = delegate.cancel()

        private fun deliver(action: () -> Unit) {
            // Runs the callback on Retrofit's callback executor when one is set, otherwise
            // directly on the thread that delivered the result.
            retrofit.callbackExecutor()?.execute(action) ?: action()
        }
    }

    private inner class ErrorHandlingResponse(private val response: retrofit2.Response<R>) : Response<R, E> {

        /**
         * This is lazy because a response body can be read only once. The first error() call
         * converts it and later calls return the same object. Successful responses never read the
         * error body.
         */
        private val error: E? by lazy { if (response.isSuccessful) null else convertError(response.errorBody()) }

        override fun isSuccessful(): Boolean = response.isSuccessful

        override fun code(): Int = response.code()

        override fun message(): String = response.message()

        override fun body(): R = response.body() as R

        override fun error(): E? = error

        override fun headers(): Headers = response.headers()

        @Deprecated("Use requestUrl")
        override fun endpointPath(): String = requestUrl().encodedPath()

        override fun requestUrl(): HttpUrl = response.raw().request().url()

        /** An error body the converter can't read leaves the error null. */
        private fun convertError(errorBody: ResponseBody?): E? = try {
            // Uses the converter this Retrofit holds for errorType, passed no annotations; a
            // missing error body gives null.
            errorBody?.let { retrofit.responseBodyConverter<E>(errorType, arrayOfNulls(0)).convert(it) }
        } catch (e: Exception) {
            null
        }
    }
}
