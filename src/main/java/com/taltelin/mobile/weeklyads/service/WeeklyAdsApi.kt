/*
 * Declares the Retrofit calls for weekly ad data. One fetches a flyer's products as raw JSON from
 * an absolute URL. The other two hit the store circular service under the client's base URL: the
 * first lists a store's circulars, and the second gets the items of one circular by its id.
 */
package com.taltelin.mobile.weeklyads.service

import com.google.gson.JsonArray
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.weeklyads.entity.WeeklyAd
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface WeeklyAdsApi {

    /**
     * Fetches the products of a publication from the Flipp flyer API as raw JSON.
     */
    @GET("https://api.flipp.com/flyerkit/v3.0/publication/{flyerId}/products")
    fun getWeeklyAdFlyer(
        @Path("flyerId") flyerId: Int,
        @Query("access_token") access_token: String,
        @Query("display_type") display_type: String
    ): Call<JsonArray?>

    /**
     * The leading slash makes Retrofit resolve this path from the root of the base URL's host,
     * replacing any path segments the base URL carries.
     */
    @GET("/mobileweeklyad/circulars/{banner}/{division}/{store}")
    @Headers(
        "Authorization: No-Authorization",
        "X-ApplicationAuthorizationToken: Circular"
    )
    fun getWeeklyAdsForStore(
        @Path("banner") banner: String,
        @Path("division") division: String,
        @Path("store") store: String
    ): Call<WeeklyAdsWrapper?>

    @GET("/mobileweeklyad/circulars/{banner}/{division}/{store}/circular/{adId}")
    @Headers(
        "Authorization: No-Authorization",
        "X-ApplicationAuthorizationToken: Circular"
    )
    fun getWeeklyAdItems(
        @Path("banner") banner: String,
        @Path("division") division: String,
        @Path("store") store: String,
        @Path("adId") adId: Long
    ): Call<WeeklyAdItemsWrapper?>

    /**
     * Gson envelope: the list sits under the CircularList key, so callers unwrap circularList.
     */
    class WeeklyAdsWrapper(
        @SerializedName("CircularList") @Expose val circularList: List<WeeklyAd>
    )

    /**
     * Same envelope pattern, keyed by CircularItemList.
     */
    class WeeklyAdItemsWrapper(
        @SerializedName("CircularItemList") @Expose val circularItemList: List<WeeklyAdItem>
    )
}
