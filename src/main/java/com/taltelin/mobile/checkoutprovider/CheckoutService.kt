/*
 * Declares the Retrofit HTTP endpoints for mobile checkout, in-store POS checkout and linking an
 * Instacart account. Retrofit builds the implementation from these annotations, and each method
 * only describes a request and returns a call object for the caller to execute. Every endpoint
 * sends a fixed X-ApplicationAuthorizationToken header: MobileCheckout for the mobilecheckout
 * paths and MobileInstacart for the mobileinstacart paths.
 */
package com.taltelin.mobile.checkoutprovider

import com.taltelin.mobile.checkoutprovider.create_order.CreateOrderErrorResponseV5
import com.taltelin.mobile.checkoutprovider.createorder.CreateOrderRequest
import com.taltelin.mobile.checkoutprovider.createorder.CreateOrderResponse
import com.taltelin.mobile.checkoutprovider.domain.InStorePosPayNowRequest
import com.taltelin.mobile.checkoutprovider.domain.InStorePosPayNowResponse
import com.taltelin.mobile.checkoutprovider.domain.InstacartAccessTokenResponse
import com.taltelin.mobile.checkoutprovider.domain.InstacartConfirmationCodeRequest
import com.taltelin.mobile.checkoutprovider.domain.InstorePosFinalPriceRequest
import com.taltelin.mobile.checkoutprovider.domain.InstorePosFinalPriceResponse
import com.taltelin.mobile.checkoutprovider.domain.InstorePosTransferSCORequest
import com.taltelin.mobile.checkoutprovider.domain.InstorePosTransferSCOResponse
import com.taltelin.mobile.checkoutprovider.release_order.ReleaseOrderRequest
import com.taltelin.mobile.checkoutprovider.release_order.ReleaseOrderResponseV6
import com.taltelin.mobile.checkoutprovider.updateorder.ApplyPromoRequest
import com.taltelin.mobile.http.Call
import com.taltelin.mobile.util.app.BaseDetailErrorResponse
import com.taltelin.mobile.util.app.ErrorResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL carries.
 */
interface CheckoutService {

    /**
     * Returns Retrofit's own Call, not the two-parameter Call that every other method here uses.
     * The Void? success type means the response body is discarded.
     */
    @Headers("X-ApplicationAuthorizationToken: MobileCheckout")
    @POST("/mobilecheckout/api/v1/order/{subOrderId}/cancel")
    fun cancelOrder(@Path("subOrderId") subOrderId: String): retrofit2.Call<Void?>

    /**
     * This is the only PUT endpoint. It shares its response and error types with
     * createDraftOrderV6, so both results are parsed into the same classes.
     */
    @PUT("/mobilecheckout/api/v1/order/apply/promocode")
    @Headers("X-ApplicationAuthorizationToken: MobileCheckout")
    fun applyPromoCode(
        @Body request: ApplyPromoRequest
    ): Call<CreateOrderResponse, CreateOrderErrorResponseV5>

    @POST("/mobilecheckout/api/v6/order/create")
    @Headers("X-ApplicationAuthorizationToken: MobileCheckout")
    fun createDraftOrderV6(
        @Body request: CreateOrderRequest
    ): Call<CreateOrderResponse, CreateOrderErrorResponseV5>

    /**
     * Create and release both sit under api/v6, but release reports failures as
     * BaseDetailErrorResponse rather than the create error type.
     */
    @POST("/mobilecheckout/api/v6/order/release")
    @Headers("X-ApplicationAuthorizationToken: MobileCheckout")
    fun releaseOrderV6(
        @Body request: ReleaseOrderRequest
    ): Call<ReleaseOrderResponseV6, BaseDetailErrorResponse>

    @POST("/mobilecheckout/api/v1/pos/checkout/finalprice")
    @Headers("X-ApplicationAuthorizationToken: MobileCheckout")
    fun posFinalPrice(
        @Body request: InstorePosFinalPriceRequest
    ): Call<InstorePosFinalPriceResponse, BaseDetailErrorResponse>

    @POST("/mobilecheckout/api/v1/pos/checkout/transferToCheckout")
    @Headers("X-ApplicationAuthorizationToken: MobileCheckout")
    fun posTransferToSCO(
        @Body request: InstorePosTransferSCORequest
    ): Call<InstorePosTransferSCOResponse, BaseDetailErrorResponse>

    @POST("/mobilecheckout/api/v1/pos/checkout/paynow")
    @Headers("X-ApplicationAuthorizationToken: MobileCheckout")
    fun posPayNow(
        @Body request: InStorePosPayNowRequest
    ): Call<InStorePosPayNowResponse, BaseDetailErrorResponse>

    /**
     * Retrofit fills {banner} in the path with this value and URL-encodes it, so it cannot add
     * extra path segments.
     */
    @POST("/mobileinstacart/api/v1/{banner}/account")
    @Headers("X-ApplicationAuthorizationToken: MobileInstacart")
    fun createInstacartAccount(
        @Path("banner") banner: String
    ): Call<InstacartAccessTokenResponse, ErrorResponse>

    /**
     * This request has no body, and the Void? success type means only the outcome of the call
     * matters.
     */
    @POST("/mobileinstacart/api/v1/{banner}/account/confirmation/request")
    @Headers("X-ApplicationAuthorizationToken: MobileInstacart")
    fun requestNewInstacartCode(
        @Path("banner") banner: String
    ): Call<Void?, ErrorResponse>

    @POST("/mobileinstacart/api/v1/{banner}/account/confirmation/verify")
    @Headers("X-ApplicationAuthorizationToken: MobileInstacart")
    fun verifyInstacartCode(
        @Path("banner") banner: String,
        @Body request: InstacartConfirmationCodeRequest
    ): Call<InstacartAccessTokenResponse, ErrorResponse>

    @GET("/mobileinstacart/api/v1/{banner}/account")
    @Headers("X-ApplicationAuthorizationToken: MobileInstacart")
    fun getInstacartExistingAccount(
        @Path("banner") banner: String
    ): Call<InstacartAccessTokenResponse, ErrorResponse>

    /**
     * Targets order/{subOrderId}/modification/cancel, a different path from cancelOrder. Unlike
     * cancelOrder, it returns the two-parameter Call with an ErrorResponse error type.
     */
    @Headers("X-ApplicationAuthorizationToken: MobileCheckout")
    @POST("/mobilecheckout/api/v1/order/{subOrderId}/modification/cancel")
    fun cancel(@Path("subOrderId") subOrderId: String): Call<Void?, ErrorResponse>
}
