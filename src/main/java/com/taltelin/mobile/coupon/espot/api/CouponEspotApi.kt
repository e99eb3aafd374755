package com.taltelin.mobile.coupon.espot.api

import com.taltelin.mobile.coupon.espot.api.model.CouponEspotResponseContract
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Provides an api instance that handles requesting eSpots from the server
 */
interface CouponEspotApi {

    /**
     * Get a list of Espots
     *
     * @param filterDisplayLocation - The display locations the eSpots will show in
     * @param filterDivisionId - The division id
     * @param filterStoreId - The store id
     * @param filterSignalSource - The signal source
     * @param filterTarget - The target to get eSpot results for
     * @param croppingType - The image cropping type
     */
    @GET("/v1/krogerco/toa/monetized-espots")
    @Headers(
        "X-ApplicationAuthorizationToken: OAuth"
    )
    /**
     * Every filter is a required String; Retrofit rejects a null query argument. The auth header
     * is fixed, and the caller runs or enqueues the returned Call.
     */
    fun getEspots(
        @Query("filter.displayLocations") filterDisplayLocation: String,
        @Query("filter.divisionId") filterDivisionId: String,
        @Query("filter.storeId") filterStoreId: String,
        @Query("filter.signalSource") filterSignalSource: String,
        @Query("filter.target") filterTarget: String,
        @Query("filter.croppingType") croppingType: String
    ) : Call<CouponEspotResponseContract>
}
