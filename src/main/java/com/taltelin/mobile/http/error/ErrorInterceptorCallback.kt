package com.taltelin.mobile.http.error

import java.io.IOException
import okhttp3.HttpUrl

/**
 * Told of every failed HTTP call: an error response with its code, or the [exception] of a call
 * that got no response (the code then stays 0).
 */
interface ErrorInterceptorCallback {
    fun onHttpError(httpCode: Int = 0, url: HttpUrl, correlationId: String, exception: IOException? = null)
}
