package com.taltelin.mobile.home.promotions.network.api

import com.taltelin.mobile.home.promotions.network.domain.PromotionImage
import com.taltelin.mobile.http.Call
import com.taltelin.mobile.util.app.ErrorResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Retrofit API class for bootstrap hero promotions calls, receives json and spits out
 * [PromotionImage] objects.
 */
interface BootstrapPromotionsApi {

    /**
     * Function to get promotion images from the bootstrap endpoint.
     *
     * @param banner Store banner.
     * @param formFactor Channel being used.
     * @param division The division to request promotions for.
     * @param store The associated store that should be sent.
     * @param platform the operating system of the device
     * @param contentMarketName the market name string
     */
    @GET("/mobile/promotions")
    @Headers("X-ApplicationAuthorizationToken: BootstrapV2")
    fun getHeroPromotions(
        @Query("banner") banner: String,
        @Query("formFactor") formFactor: String,
        @Query("division") division: String?,
        @Query("store") store: String?,
        @Query("platform") platform: String = PLATFORM,
        @Query("contentMarketName") contentMarketName: String
    ): Call<List<PromotionImage>, ErrorResponse>

    /**
     * Supplies the default for the platform query parameter, so callers of getHeroPromotions can
     * omit it and every request reports this fixed value.
     */
    companion object {
        // Sent as the platform query value on every request that does not pass its own platform
        // argument.
        private const val PLATFORM = "android"
    }
}
