/*
 * Declares a Retrofit GET request that fetches one tip-rate order, returning the project's Call
 * typed by TipRateOrder and GetOrderErrorDTO.
 */
package com.taltelin.mobile.tiprate.network

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.tiprate.model.GetOrderErrorDTO
import com.taltelin.mobile.tiprate.model.TipRateOrder
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

const val checkInEndPoint = "mobileatlas/v1/tiprate"

interface TipRateApi {
    /**
     * The orderId argument fills the path segment under checkInEndPoint, and every request sends
     * the same fixed authorization header.
     */
    @GET("$checkInEndPoint/get/{orderId}")
    @Headers("X-ApplicationAuthorizationToken: mobileatlas")
    fun getOrder(@Path("orderId") orderId: String): Call<TipRateOrder, GetOrderErrorDTO>
}
