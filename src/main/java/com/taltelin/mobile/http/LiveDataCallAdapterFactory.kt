/*
 * Retrofit asks this factory about each service method, and it answers only for LiveData return
 * types. The adapter turns each call into a LiveData that enqueues the request lazily and posts
 * its result once.
 */
package com.taltelin.mobile.http

import javax.inject.Inject
import androidx.lifecycle.LiveData
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Lets a service method return [LiveData]`<T>`: the call is sent when the LiveData first becomes
 * active, and the LiveData then holds the response body, or null when the call failed.
 */
class LiveDataCallAdapterFactory @Inject constructor() : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) return null
        require(returnType is ParameterizedType) { "LiveData return type must be parameterized" }
        // The single type argument becomes the response type, so LiveData<Cart> has its bodies
        // converted to Cart.
        return LiveDataCallAdapter<Any>(getParameterUpperBound(0, returnType))
    }

    private class LiveDataCallAdapter<T>(private val responseType: Type) : CallAdapter<T, LiveData<T?>> {

        override fun responseType(): Type = responseType

        override fun adapt(call: retrofit2.Call<T>): LiveData<T?> = object : LiveData<T?>() {
            private val started = AtomicBoolean(false)

            override fun onActive() {
                // The flag sends the request only on the first activation. Later observers or
                // re-activations get the value already posted and never resend.
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : retrofit2.Callback<T> {
                        override fun onResponse(call: retrofit2.Call<T>, response: retrofit2.Response<T>) {
                            // postValue may be called from any thread, so this works on whichever
                            // thread Retrofit delivers. An unsuccessful HTTP code posts null, just
                            // like a transport failure.
                            postValue(if (response.isSuccessful) response.body() else null)
                        }

                        override fun onFailure(call: retrofit2.Call<T>, t: Throwable) {
                            postValue(null)
                        }
                    })
                }
            }
        }
    }
}
