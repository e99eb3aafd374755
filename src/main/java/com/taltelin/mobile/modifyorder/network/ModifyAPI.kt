package com.taltelin.mobile.modifyorder.network

import com.taltelin.mobile.cart.domain.CartSyncResponse
import com.taltelin.mobile.cart.domain.ModifyOrderSyncRequest
import com.taltelin.mobile.http.Call
import com.taltelin.mobile.modifyorder.datamodel.dto.ModifyConfirmResponseDTO
import com.taltelin.mobile.modifyorder.datamodel.dto.ModifyReleaseErrorDTO
import com.taltelin.mobile.modifyorder.datamodel.dto.ModifyReleaseResponseDTO
import com.taltelin.mobile.modifyorder.datamodel.dto.ModifyRequestDTO
import com.taltelin.mobile.modifyorder.datamodel.dto.ModifyStartRequestDTO
import com.taltelin.mobile.util.app.BaseDetailErrorResponse
import com.taltelin.mobile.util.app.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * API used for initiating and completing a modify order flow.
 */
interface ModifyAPI {

    /**
     * API used to start a modify order flow.
     *
     * @param subOrderId sub-order id which will use for modify order.
     * @param body body parameter about order to modify
     * [CartSyncResponse]
     */
    @POST("mobilecheckout/api/v1/order/{subOrderId}/modification/start")
    @Headers("X-ApplicationAuthorizationToken: MobileCheckout")
    fun start(
        @Path("subOrderId") subOrderId: String,
        @Body body: ModifyStartRequestDTO
    ): Call<CartSyncResponse, BaseDetailErrorResponse>

    /**
     * Request last computed update order total
     *
     * @param subOrderId sub-order id which will use for modify order.
     * @param request request parameter send modify order flag
     * [ModifyConfirmResponseDTO]
     */
    @POST("mobilecheckout/api/v2/order/{subOrderId}/modification/confirm")
    @Headers("X-ApplicationAuthorizationToken: MobileCheckout")
    fun confirmV2(
        @Path("subOrderId") subOrderId: String,
        @Body request: ModifyRequestDTO
    ): Call<ModifyConfirmResponseDTO, ModifyReleaseErrorDTO>

    /**
     * Request to release final updated order and get latest payment total.
     *
     * @param subOrderId sub-order id which will use for modify order.
     * @param request request parameter send modify order flag
     * [ModifyReleaseResponseDTO]
     */
    @POST("mobilecheckout/api/v1/order/{subOrderId}/modification/release")
    @Headers("X-ApplicationAuthorizationToken: MobileCheckout")
    fun releaseModification(
        @Path("subOrderId") subOrderId: String,
        @Body request: ModifyRequestDTO
    ): Call<ModifyReleaseResponseDTO, ModifyReleaseErrorDTO>

    /**
     * Sync modified cart
     *
     * @param modifyOrderSyncRequest body value of sync request
     * [CartSyncResponse]
     */
    @POST("/mobilecart/api/v3/basketSync")
    @Headers("X-ApplicationAuthorizationToken: MobileCart")
    fun syncModifiedBasket(
        @Body
        modifyOrderSyncRequest: ModifyOrderSyncRequest
    ): Call<CartSyncResponse, ErrorResponse>

    /**
     * cancel a pending modification request based on sub-order id
     * @param subOrderId sub-order id which is used for modification
     */
    @POST("/mobilecheckout/api/v1/order/{subOrderId}/modification/cancel")
    @Headers("X-ApplicationAuthorizationToken: MobileCheckout")
    fun cancel(@Path("subOrderId") subOrderId: String): Call<Void, ErrorResponse>
}
