package com.taltelin.mobile.http.interceptors

import com.taltelin.mobile.http.MarkerHeader
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Takes the Akamai bot-manager marker ("AkamaiBotmanHeaderRequired: true") off a request before it
 * leaves the app, so the marker itself never reaches the server. The bot manager's sensor SDK is
 * not part of this build, so marked requests go out without sensor data.
 */
class AkamaiHeaderInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(MarkerHeader.AKAMAI) == null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().removeHeader(MarkerHeader.AKAMAI).build())
    }
}
