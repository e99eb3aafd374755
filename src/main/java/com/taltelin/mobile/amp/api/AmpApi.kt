/*
 * Declares the Retrofit endpoint that fetches AMP content by slug. Its Call is typed with the
 * success contract and the error body type, so callers can handle both.
 */
package com.taltelin.mobile.amp.api

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.amp.domain.ALayerAmpResponseContract
import com.taltelin.mobile.http.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit API for Alayer AMP content.
 */
interface AmpApi {

    @Headers(
        "Accept: application/json",
        "X-ApplicationAuthorizationToken: mobileatlas"
    )
    /**
     * The slug fills the path segment. A null contentMarketName leaves the filter query parameter
     * out of the request.
     */
    @GET("/mobileatlas/v1/amp/{ampSlug}")
    fun getAmpResponseBySlug(
        @Path("ampSlug") ampSlug: String,
        @Query("filter.contentMarketName")
        contentMarketName: String?
    ): Call<ALayerAmpResponseContract, ALayerErrorResponse>
}
