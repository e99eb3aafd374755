package com.taltelin.mobile.pharmacy.service.ws

import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the pharmacy session token of the signed-in pharmacy user to every pharmacy request. A
 * request that already names a token, or made while no one is signed in, goes out unchanged.
 */
class PharmacyHeaderInterceptor @Inject constructor(
    private val pharmacyUtil: PharmacyUtil
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = pharmacyUtil.getSessionToken()
        if (token.isNullOrBlank() || request.header(PHARMACY_SESSION_TOKEN_HEADER) != null) {
            return chain.proceed(request)
        }
        return chain.proceed(
            request.newBuilder().header(PHARMACY_SESSION_TOKEN_HEADER, token).build()
        )
    }

    companion object {
        const val PHARMACY_SESSION_TOKEN_HEADER = "X-PharmacySessionToken"
    }
}
