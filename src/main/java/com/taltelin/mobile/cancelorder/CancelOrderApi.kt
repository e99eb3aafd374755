/*
 * Retrofit declaration of the cancel call: a POST for one sub-order id with a fixed application
 * header, whose Unit body leaves only the HTTP status meaningful.
 */
package com.taltelin.mobile.cancelorder

import kotlin.Unit
import retrofit2.Response
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface CancelOrderApi {

    @POST("/mobilecheckout/api/v1/order/{subOrderId}/cancel")
    @Headers("X-ApplicationAuthorizationToken: MobileCheckout")
    suspend fun cancelOrder(
        @Path("subOrderId") subOrderId: String
    ): Response<Unit>
}
