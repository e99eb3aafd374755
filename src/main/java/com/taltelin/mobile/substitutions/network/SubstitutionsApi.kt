/*
 * Declares the Retrofit calls that fetch a substitutions order by token and submit the chosen
 * substitutions for an order id. Both send the same three fixed headers and return an unexecuted
 * Call that the caller must execute or enqueue.
 */
package com.taltelin.mobile.substitutions.network

import com.taltelin.mobile.substitutions.models.SubstitutionChoicesContainer
import com.taltelin.mobile.substitutions.models.dtos.SubstitutionsOrder
import com.taltelin.mobile.substitutions.models.dtos.SubstitutionsSubmissionResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Subsitution API endpoints
 */
interface SubstitutionsApi {

    @Headers("Authorization: Never-Authorization",
             subsAuthHeader,
             contentType)
    /**
     * For example, token abc yields GET /mobilesubstitution/api/v1/orders/abc, and the leading
     * slash resolves the path from the base URL host root.
     */
    @GET("/" + substitutionsEndPoint + "{Token}")
    fun substitutionsGetOrder(
        @Path("Token") token: String
    ): Call<SubstitutionsOrder>


    @Headers("Authorization: Never-Authorization",
             subsAuthHeader,
             contentType)
    @POST("/" + substitutionsEndPoint + "{OrderId}")
    fun substitutionsSubmitOrder(
        @Path("OrderId") orderId: String,
        @Body body: SubstitutionChoicesContainer
    ): Call<SubstitutionsSubmissionResponse>
}
