/*
 * Declares the Retrofit call that fetches the current OptUP score, sent with a fixed application
 * header.
 */
package com.taltelin.mobile.optup.service

import com.taltelin.mobile.optup.domain.models.OptUPScoreResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers

interface OptUPApi {
    @GET("/mobileatlas/v1/optup/v1/optup-score")
    @Headers("X-ApplicationAuthorizationToken: mobileatlas")
    fun getOptUPScore(): Call<OptUPScoreResponse>
}
