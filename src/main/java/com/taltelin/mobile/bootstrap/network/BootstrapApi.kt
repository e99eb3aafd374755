/*
 * Declares the Retrofit endpoint that fetches bootstrap feature flags for a banner and,
 * optionally, a division and store.
 */
package com.taltelin.mobile.bootstrap.network

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface BootstrapApi {
    @Headers(
        "Authorization: No-Authorization",
        "X-ApplicationAuthorizationToken: BootstrapV2",
    )
    /**
     * Retrofit drops null query parameters from the request, and each element of options becomes a
     * repeated options parameter.
     */
    @GET("/mobile/features")
    suspend fun getBootstrapFeaturesForStore(
        @Query("banner") bannerKey: String,
        @Query("division") divisionCode: String?,
        @Query("store") storeKey: String?,
        @Query("options") bootstrapFeatureOptions: Array<String>? = emptyArray()
    ): Response<BootstrapFeaturesResponse>
}
