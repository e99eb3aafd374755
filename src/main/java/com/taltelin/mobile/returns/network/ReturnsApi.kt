/*
 * Declares the start-return POST; because it returns Response, a non-2xx reply does not throw and
 * must be checked by the caller.
 */
package com.taltelin.mobile.returns.network

import com.taltelin.mobile.returns.network.model.StartReturn
import com.taltelin.mobile.returns.network.model.StartReturnRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ReturnsApi {
    @POST("returns/v1/returns")
    suspend fun startReturn(@Body request: StartReturnRequest): Response<StartReturn>
}
