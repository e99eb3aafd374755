package com.taltelin.mobile.commons.service

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.http.Call
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * Retrofit Definitions to GET a list of products from ALayer Api v1
 */
interface ALayerStartMyCartApi {

    /**
     * The path is absolute, so it replaces any path segment of the Retrofit base URL and keeps
     * only its scheme and host.
     */
    @GET("/mobileatlas/v1/recommendations/v1/start-my-cart")
    @Headers("Accept: application/json", "X-ApplicationAuthorizationToken: mobileatlas")
    fun getStartMyCartProducts(): Call<StartMyCartResponseWrapper, ALayerErrorResponse>
}
