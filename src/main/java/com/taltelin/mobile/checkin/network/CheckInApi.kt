/*
 * Retrofit interface that posts check-in and on-my-way requests to paths under one base endpoint.
 * Each call sends a fixed application token header and returns a Call with no success body and an
 * ALayerErrorResponse error type.
 */
package com.taltelin.mobile.checkin.network

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.http.Call

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

const val ENDPOINT = "mobileatlas/v1/checkin/v1"

interface CheckInApi {

    @POST("$ENDPOINT/pickup")
    @Headers("X-ApplicationAuthorizationToken: mobileatlas")
    fun checkIn(@Body body: CheckInRequest): Call<Unit, ALayerErrorResponse>

    @POST("$ENDPOINT/onmyway")
    @Headers("X-ApplicationAuthorizationToken: mobileatlas")
    fun onMyWay(@Body body: OnMyWayRequest): Call<Unit, ALayerErrorResponse>
}
