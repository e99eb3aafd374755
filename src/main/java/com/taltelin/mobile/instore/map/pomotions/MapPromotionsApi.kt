/*
 * Declares one Retrofit call that downloads the map promotions JSON, with the banner key filling
 * the host name and the environment sent as the filter.env query.
 */
package com.taltelin.mobile.instore.map.pomotions

import com.taltelin.mobile.instore.map.pomotions.domain.InStoreMapPromotionsContracts

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface MapPromotionsApi {

    @Headers(
        "Authorization: Never-Authorization",
        "Ignore-Active-Modality: true",
        "LogOutExclusion: true"
    )
    @GET("https://www.{bannerUrl}.com/content/v2/objects/instoremappromos/1.0.0/instoremappromos.json")
    suspend fun getMapPromotions(
        @Path("bannerUrl") bannerUrl: String,
        @Query("filter.env") env: String
    ): InStoreMapPromotionsContracts
}
