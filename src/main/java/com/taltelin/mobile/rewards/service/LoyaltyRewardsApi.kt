/*
 * Defines the loyalty rewards endpoints using the app's own two-parameter Call type, which pairs
 * the success body with a DetailsErrorResponse error body. Both endpoints send a fixed
 * X-ApplicationAuthorizationToken header and take the banner as a path segment.
 */
package com.taltelin.mobile.rewards.service

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.rewards.domain.response.RewardsProgramSummariesResponse
import com.taltelin.mobile.rewards.domain.response.RewardsProgramTransactionsResponse
import com.taltelin.mobile.util.app.DetailsErrorResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * The interface to the loyalty rewards web service.
 */
interface LoyaltyRewardsApi {

    @GET("/mobilerewards/api/v1/rewards/{banner}")
    @Headers("X-ApplicationAuthorizationToken: Rewards")
    fun getRewardsProgramSummaries(
        @Path("banner") banner: String
    ): Call<RewardsProgramSummariesResponse, DetailsErrorResponse>

    /**
     * programNumber fills the program_number segment, so programNumber 3 ends the path in
     * /programs/3.
     */
    @GET("/mobilerewards/api/v1/rewards/{banner}/programs/{program_number}")
    @Headers("X-ApplicationAuthorizationToken: Rewards")
    fun getRewardsProgramTransactions(
        @Path("banner") banner: String,
        @Path("program_number") programNumber: Int
    ): Call<RewardsProgramTransactionsResponse, DetailsErrorResponse>
}
