/*
 * Declares Retrofit endpoints for the community rewards service: NPO org types, NPO search,
 * enrollment details, enrolling and unenrolling. Every method puts its banner argument into the
 * last path segment and sends a fixed X-ApplicationAuthorizationToken header. Each method returns
 * an unexecuted retrofit2 Call that the caller must execute or enqueue.
 */
package com.taltelin.mobile.rewards.service

import com.taltelin.mobile.rewards.domain.request.CommunityRewardsEnrollRequest
import com.taltelin.mobile.rewards.domain.request.NpoSearchRequest
import com.taltelin.mobile.rewards.domain.response.CommunityRewardsResponse
import com.taltelin.mobile.rewards.domain.response.NpoResponse
import com.taltelin.mobile.rewards.domain.response.OrgTypesResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface CommunityRewardsApi {

    @GET("/mobilecommunityrewards/api/v1/npo/org-types/{banner}")
    @Headers("X-ApplicationAuthorizationToken: CommunityRewards")
    fun getOrgTypes(@Path("banner") banner: String): Call<OrgTypesResponse>

    /**
     * The search criteria go in the request body, which is why this lookup is a POST rather than a
     * GET.
     */
    @POST("/mobilecommunityrewards/api/v1/npo/search/{banner}")
    @Headers("X-ApplicationAuthorizationToken: CommunityRewards")
    fun npoSearch(
        @Path("banner") banner: String,
        @Body npoSearchRequest: NpoSearchRequest
    ): Call<NpoResponse>

    @GET("/mobilecommunityrewards/api/v1/enrollment/{banner}")
    @Headers("X-ApplicationAuthorizationToken: CommunityRewards")
    fun getEnrollmentDetails(@Path("banner") banner: String): Call<CommunityRewardsResponse>

    /**
     * This shares its path with getEnrollmentDetails, so only the HTTP verb separates reading
     * enrollment from creating it.
     */
    @POST("/mobilecommunityrewards/api/v1/enrollment/{banner}")
    @Headers("X-ApplicationAuthorizationToken: CommunityRewards")
    fun enroll(
        @Path("banner") banner: String,
        @Body communityRewardsEnrollRequest: CommunityRewardsEnrollRequest
    ): Call<Void>

    /**
     * Here and in enroll, Call<Void> means only the status code matters and no response body is
     * read.
     */
    @POST("/mobilecommunityrewards/api/v1/unenroll/{banner}")
    @Headers("X-ApplicationAuthorizationToken: CommunityRewards")
    fun unEnroll(@Path("banner") banner: String): Call<Void>
}
