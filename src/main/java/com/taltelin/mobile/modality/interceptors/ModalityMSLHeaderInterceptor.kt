package com.taltelin.mobile.modality.interceptors

import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Injects the active modality as a header for requests.
 */
class ModalityMSLHeaderInterceptor @Inject constructor(
    private val lafSelectors: LAFSelectors
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request.Builder = chain.request().newBuilder()

        // Add our modality header information unless explicitly asked to ignore it.
        if (chain.request().header("Ignore-Active-Modality") != null) {
            // Remove header from request
            request.removeHeader("Ignore-Active-Modality")
        } else {
            addActiveModalityHeader(request)
        }

        return chain.proceed(request.build())
    }

    /**
     * Adds default modality header if no modality is active, otherwise add active modality header information.
     */
    private fun addActiveModalityHeader(request: Request.Builder) {
        // header() replaces any existing value for each name. With no active modality only the
        // type is set, so facility, zip and location headers are never added.
        lafSelectors.activeModalityType()?.also { modality ->
            request.header("X-MODALITY-TYPE", modality.toString())

            // Add fulfillment location header
            lafSelectors.divStore()?.let { divStore ->
                request.header("X-MODALITY-FACILITY-ID", divStore)
            }

            // Add postal code header
            lafSelectors.postalCode()?.let { postalCode ->
                request.header("X-MODALITY-ZIP", postalCode)
            }

            // Add location header
            lafSelectors.getLocation()?.let {
                // Latitude and longitude are joined with a pipe, for example lat 39.1 and lng
                // -84.5 give "39.1|-84.5".
                request.header("X-MODALITY-LOCATION", "${it.lat}|${it.lng}")
            }
        } ?: run {
            // If we don't have an active modality, then set header to default since app has no active modality
            request.header("X-MODALITY-TYPE", ModalityType.defaultModalityType.toString())
        }
    }
}
