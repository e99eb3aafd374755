/*
 * Describes the Retrofit calls that create, modify and update checkouts on the server. Every
 * method takes an X-Idempotency-Key header from the caller and returns a Call parameterised by
 * CheckoutResponse and ALayerErrorResponse. All methods except createCheckoutMSL target the
 * mobileatlas checkout paths with one fixed token header, while createCheckoutMSL posts to a
 * separate create-checkout path under its own token. No path starts with a slash, so Retrofit
 * appends each one to the base URL's path instead of replacing it.
 */
package com.taltelin.mobile.checkout_service.service

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.checkout_service.domain.CheckoutRequest
import com.taltelin.mobile.checkout_service.domain.CheckoutResponse
import com.taltelin.mobile.checkout_service.domain.UpdateCheckoutUseCase
import com.taltelin.mobile.http.Call

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Three methods PUT to the same checkouts/{orderId} URL, so only their body type and use-case
 * header tell them apart. modifyCheckoutALayer and createCheckoutALayer likewise share one POST
 * URL, and only modifyCheckoutALayer sends the use-case header. A caller that omits the useCase
 * argument of submitModifyALayer sends MODIFY.
 */
interface CheckoutApi {

    /**
     * Update checkout
     */
    @PUT("mobileatlas/v1/checkout/v1/checkouts/{orderId}")
    @Headers("X-ApplicationAuthorizationToken: mobileatlas")
    fun updateCheckoutALayer(
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Header("X-Taltelin-Checkouts-Use-Case") useCase: UpdateCheckoutUseCase,
        @Path("orderId") id: String,
        @Body requestData: CheckoutRequest.UpdateCheckoutRequest
    ): Call<CheckoutResponse, ALayerErrorResponse>

    /**
     * Update checkout promotion
     */
    @PUT("mobileatlas/v1/checkout/v1/checkouts/{orderId}")
    @Headers("X-ApplicationAuthorizationToken: mobileatlas")
    fun updatePromotionALayer(
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Header("X-Taltelin-Checkouts-Use-Case") useCase: UpdateCheckoutUseCase,
        @Path("orderId") id: String,
        @Body requestData: CheckoutRequest.PromoCheckoutRequest
    ): Call<CheckoutResponse, ALayerErrorResponse>

    /**
     * Modify particular checkout
     */
    @POST("mobileatlas/v1/checkout/v1/checkouts")
    @Headers("X-ApplicationAuthorizationToken: mobileatlas")
    fun modifyCheckoutALayer(
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Header("X-Taltelin-Checkouts-Use-Case") useCase: UpdateCheckoutUseCase,
        @Body requestData: CheckoutRequest.ModifyRequest
    ): Call<CheckoutResponse, ALayerErrorResponse>

    /**
     * Update particular checkout
     * [useCase] - MODIFY by default
     */
    @PUT("mobileatlas/v1/checkout/v1/checkouts/{orderId}")
    @Headers("X-ApplicationAuthorizationToken: mobileatlas")
    fun submitModifyALayer(
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Path("orderId") orderId: String,
        @Body request: CheckoutRequest.SubmitModifyRequest,
        @Header("X-Taltelin-Checkouts-Use-Case") useCase: UpdateCheckoutUseCase = UpdateCheckoutUseCase.MODIFY
    ): Call<CheckoutResponse, ALayerErrorResponse>

    /**
     * Create checkout MSL
     */
    @POST("mobilecheckout/v1/checkout/v1/create-checkout")
    @Headers("X-ApplicationAuthorizationToken: MobileCheckout")
    fun createCheckoutMSL(
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Body createRequest: CheckoutRequest.CreateRequest
    ): Call<CheckoutResponse, ALayerErrorResponse>

    /**
     * Create checkout
     */
    @POST("mobileatlas/v1/checkout/v1/checkouts")
    @Headers("X-ApplicationAuthorizationToken: mobileatlas")
    fun createCheckoutALayer(
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Body requestData: CheckoutRequest.CreateRequest
    ): Call<CheckoutResponse, ALayerErrorResponse>
}
