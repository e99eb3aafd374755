/*
 * Retrofit definition of the memberships GET request, which sends a fixed application token header
 * with every call.
 */
package com.taltelin.mobile.membership.network

import com.taltelin.mobile.membership.network.model.memberships.MembershipsResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface MembershipAPI {

    /**
     * Retrofit leaves out null query and header arguments, so a call with no arguments sends
     * neither query parameter nor the subscription-address header.
     */
    @GET("mobileatlas/v1/membership/v1/membership")
    @Headers("X-ApplicationAuthorizationToken: mobileatlas")
    suspend fun getMemberships(
        @Query("option.withEnrollmentsOnly") withEnrollmentOnly: Boolean? = null,
        @Query("filter.gtin13") gtin13: String? = null,
        @Header("taltelin-subscription-address") subscriptionAddress: String? = null
    ): MembershipsResponse
}
