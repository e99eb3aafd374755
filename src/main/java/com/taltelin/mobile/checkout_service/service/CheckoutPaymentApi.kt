/*
 * Declares Retrofit calls to the payment paths for updating, modifying and submitting a checkout
 * and for listing its payments. Each path begins with a slash, so Retrofit resolves it from the
 * host root and drops any path on the base URL. Every method sends one fixed header, and all but
 * getCheckoutPayments also take an X-Idempotency-Key from the caller.
 */
package com.taltelin.mobile.checkout_service.service

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.checkout_service.domain.CheckoutGetPaymentsResponse
import com.taltelin.mobile.checkout_service.domain.CheckoutRequest
import com.taltelin.mobile.checkout_service.domain.CheckoutResponse
import com.taltelin.mobile.checkout_service.domain.UpdateCheckoutUseCase
import com.taltelin.mobile.http.Call

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * updateCheckoutALayerV2Payment and submitModifyALayerV2Payment both PUT
 * /payment/v1/checkouts/{orderId}, while submitPurchase POSTs to that same path, so the HTTP
 * method separates a purchase from an update. Omitted arguments fall back to defaults: useCase
 * becomes MODIFY, x-application-name takes the same fixed value in all three methods that declare
 * it, and the two Boolean filters of getCheckoutPayments are true, which Retrofit sends as the
 * query text "true". The order ID goes in filter.crossreferenceid.
 */
interface CheckoutPaymentApi {

    /**
     * Update particular checkout
     */
    @PUT("/payment/v1/checkouts/{orderId}")
    @Headers("X-KT-Akamai-BotManager-ID: PaymentSecret")
    fun updateCheckoutALayerV2Payment(
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Header("X-Taltelin-Checkouts-Use-Case") useCase: UpdateCheckoutUseCase,
        @Path("orderId") id: String,
        @Body requestData: CheckoutRequest.UpdateCheckoutRequest
    ): Call<CheckoutResponse, ALayerErrorResponse>

    /**
     * Update particular checkout
     * [useCase] - MODIFY by default
     */
    @PUT("/payment/v1/checkouts/{orderId}")
    @Headers("X-KT-Akamai-BotManager-ID: PaymentSecret")
    fun submitModifyALayerV2Payment(
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Path("orderId") orderId: String,
        @Body request: CheckoutRequest.SubmitModifyRequest,
        @Header("X-Taltelin-Checkouts-Use-Case") useCase: UpdateCheckoutUseCase = UpdateCheckoutUseCase.MODIFY,
        @Header("x-application-name") xApplicationName: String = "clicklist"
    ): Call<CheckoutResponse, ALayerErrorResponse>

    /**
     * Submit purchase
     */
    @POST("/payment/v1/checkouts/{orderId}")
    @Headers("X-KT-Akamai-BotManager-ID: PaymentSecret")
    fun submitPurchase(
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Path("orderId") orderId: String,
        @Body submitPurchaseRequest: CheckoutRequest.SubmitPurchaseRequest,
        @Header("x-application-name") xApplicationName: String = "clicklist"
    ): Call<CheckoutResponse, ALayerErrorResponse>

    /**
     * GetPaymentTransaction
     */
    @GET("/payment/v1/payments")
    @Headers("X-KT-Akamai-BotManager-ID: PaymentSecret")
    fun getCheckoutPayments(
        @Query("filter.crossreferenceid") orderId: String,
        @Query("filter.shouldIncludeGiftCardRemainingBalance") shouldIncludeGiftCardRemainingBalance: Boolean = true,
        @Query("filter.onlyauths") onlyAuths: Boolean = true,
        @Header("x-application-name") xApplicationName: String = "clicklist"
    ): Call<CheckoutGetPaymentsResponse.PaymentsEnvelope, ALayerErrorResponse>
}
