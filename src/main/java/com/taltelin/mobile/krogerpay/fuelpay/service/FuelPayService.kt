/*
 * Declares the Retrofit endpoints for fuel pay: site configuration, reward lookups, pump
 * authorization, and cancellation of rewards or of an authorization. Each method returns a Call
 * typed with both its success body and its error body. A static header on each method names the
 * application authorization token sent to the backend.
 */
package com.taltelin.mobile.krogerpay.fuelpay.service

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.krogerpay.fuelpay.data.CancelFuelAuthRequest
import com.taltelin.mobile.krogerpay.fuelpay.data.CancelFuelRewardsRequest
import com.taltelin.mobile.krogerpay.fuelpay.data.FuelAuthorizeRequest
import com.taltelin.mobile.krogerpay.fuelpay.data.FuelAuthorizeResponse
import com.taltelin.mobile.krogerpay.fuelpay.data.FuelLoyaltyRequest
import com.taltelin.mobile.krogerpay.fuelpay.data.FuelLoyaltyResponse
import com.taltelin.mobile.krogerpay.fuelpay.data.GetRewardsRequest
import com.taltelin.mobile.krogerpay.fuelpay.data.GetRewardsResponse
import com.taltelin.mobile.krogerpay.fuelpay.data.GetSiteConfigResponse
import com.taltelin.mobile.rewards.domain.response.RewardsProgramSummariesResponse
import com.taltelin.mobile.util.app.BaseDetailErrorResponse
import com.taltelin.mobile.util.app.DetailsErrorResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Http Center Gas Pay Service
 */
interface FuelPayService {

    /**
     * Division and store are put into the URL path, so site config is fetched for one store at a
     * time.
     */
    @GET("/mobilefuel/api/v1/fuel/site-config/{division}/{store}")
    @Headers("X-ApplicationAuthorizationToken: MobileFuel")
    fun getSiteConfig(
        @Path("division") division: String,
        @Path("store") store: String
    ):
        Call<GetSiteConfigResponse, BaseDetailErrorResponse>

    /**
     * This is the only endpoint that uses the Rewards token and DetailsErrorResponse instead of
     * BaseDetailErrorResponse.
     */
    @GET("/mobilerewards/api/v1/rewards/{banner}")
    @Headers("X-ApplicationAuthorizationToken: Rewards")
    fun getRewardPoints(
        @Path("banner") banner: String
    ):
        Call<RewardsProgramSummariesResponse, DetailsErrorResponse>

    @POST("/mobilefuel/api/v1/fuel/fuel-rewards")
    @Headers("X-ApplicationAuthorizationToken: MobileFuel")
    fun getFuelLoyalty(@Body request: FuelLoyaltyRequest):
        Call<FuelLoyaltyResponse, BaseDetailErrorResponse>

    @POST("/mobilefuel/api/v1/fuel/authorize")
    @Headers("X-ApplicationAuthorizationToken: MobileFuel")
    fun authorizePump(@Body request: FuelAuthorizeRequest):
        Call<FuelAuthorizeResponse, BaseDetailErrorResponse>

    /**
     * Posts to the same fuel-rewards path as getFuelLoyalty, but under v2 and with its own request
     * and response types.
     */
    @POST("/mobilefuel/api/v2/fuel/fuel-rewards")
    @Headers("X-ApplicationAuthorizationToken: MobileFuel")
    fun getRewards(@Body request: GetRewardsRequest):
        Call<GetRewardsResponse, BaseDetailErrorResponse>

    /**
     * A successful call has no body, so callers can only learn whether the cancel worked or read
     * the error.
     */
    @POST("/mobilefuel/api/v1/fuel/fuel-rewards/cancel")
    @Headers("X-ApplicationAuthorizationToken: MobileFuel")
    fun cancelRewards(@Body request: CancelFuelRewardsRequest):
        Call<Void, BaseDetailErrorResponse>

    /**
     * Like cancelRewards, this returns no body on success.
     */
    @POST("/mobilefuel/api/v1/fuel/authorization/cancel")
    @Headers("X-ApplicationAuthorizationToken: MobileFuel")
    fun cancelFuelAuth(@Body request: CancelFuelAuthRequest):
        Call<Void, BaseDetailErrorResponse>
}
