/*
 * Declares the Retrofit GET endpoint that fetches payment methods for a profile and card. The
 * profile and card ids fill the path, while the loyalty, InAuth and payment-feature values go in
 * as headers beside a fixed application authorization header.
 */
package com.taltelin.mobile.krogerpay.service

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.util.app.BaseDetailErrorResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * This service class is responsible for interacting with Taltelin Pay infrastructure
 */
interface TaltelinPayService {
    @GET("mobilecheckout/api/v1/payments/{profileId}/{cardId}")
    @Headers("X-ApplicationAuthorizationToken: MobileCheckout")
    fun getPaymentMethods(
        @Path("profileId") profileId: String,
        @Path("cardId") cardId: String,
        @Header(HEADER_LOYALTY_ID) loyaltyId: String,
        @Header(HEADER_IN_AUTH_ID) inAuthId: String?,
        @Header(HEADER_PAYMENT_FEATURE) paymentFeature: String
    ): Call<PaymentResponse, BaseDetailErrorResponse>

    companion object {
        private const val HEADER_PAYMENT_FEATURE = "X-Payment-Feature"
        private const val HEADER_LOYALTY_ID = "X-Loyalty-Id"
        // A null inAuthId reaches this header parameter, and Retrofit leaves out a header whose
        // value is null.
        private const val HEADER_IN_AUTH_ID = "X-InAuth-Id"
    }
}
