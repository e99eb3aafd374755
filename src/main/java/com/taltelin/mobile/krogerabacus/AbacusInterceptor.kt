/*
 * Adds an X-AB-TEST header holding Abacus's JSON experiment list to outgoing OkHttp requests while
 * the AbacusHttpHeader toggle is on.
 */
package com.taltelin.mobile.krogerabacus

import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class AbacusInterceptor @Inject constructor(
    private val abacus: Abacus,
    private val toggles: Toggles
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The toggle is read for each request, so a change applies to the next call. When it is
        // off, the original request passes through unchanged.
        val request = if (toggles.get(Toggle.AbacusHttpHeader).isEnabled) {
            chain.request().newBuilder()
                .addHeader("X-AB-TEST", abacus.aLayerHeaderJson())
                .build()
        } else {
            chain.request()
        }
        return chain.proceed(request)
    }
}
