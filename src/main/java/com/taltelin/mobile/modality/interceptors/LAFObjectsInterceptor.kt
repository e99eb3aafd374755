package com.taltelin.mobile.modality.interceptors

import com.taltelin.mobile.modality.data.LAFCommons
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Intercepts Modality calls to add LAF Objects if they exist.
 */
class LAFObjectsInterceptor @Inject constructor(
    private val lafCommons: LAFCommons
) : Interceptor {
    /**
     * The incoming request is never modified. The header is added on a copy, and only that copy is
     * sent on.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        val request: Request.Builder = original.newBuilder()

        // Add header if we already loaded it
        lafCommons.getLAFObjectHeader().let {
            // The header is skipped when it is null or empty. addHeader appends, so an existing
            // x-laf-object header is kept alongside this one.
            if (it?.isNotEmpty() == true) {
                request.addHeader("x-laf-object", it)
            }
        }

        return chain.proceed(request.build())
    }
}
