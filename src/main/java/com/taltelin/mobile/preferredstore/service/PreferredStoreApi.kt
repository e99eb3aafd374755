package com.taltelin.mobile.preferredstore.service

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.preferredstore.domain.PreferredStoreErrorResponse
import com.taltelin.mobile.preferredstore.domain.PreferredStoreRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Preferred store API
 */
interface PreferredStoreApi {
    /**
     * Sets preferred store for a user on the given banner
     */
    @POST("/mobileprofile/api/v1/preferred-store/{banner}")
    @Headers("X-ApplicationAuthorizationToken: MobileProfile")
    fun setPreferredStore(
        @Path("banner") banner: String,
        @Body body: PreferredStoreRequest
    ): Call<Void, PreferredStoreErrorResponse>
}
