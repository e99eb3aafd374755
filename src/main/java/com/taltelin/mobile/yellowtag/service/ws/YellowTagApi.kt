package com.taltelin.mobile.yellowtag.service.ws

import com.taltelin.mobile.commons.service.ProductJsonWrapper
import com.taltelin.mobile.http.Call
import com.taltelin.mobile.util.app.ErrorResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Retrofit client for communicating with the yellowTag web service.
 */
interface YellowTagApi {

    /**
     * Get yellow tags using V3 API
     * @param inclusions list of criteria specifying how much data will be returned.
     *
     * @return Call object which executes the intended rest call
     */
    @Headers("X-ApplicationAuthorizationToken: ProductCatalog", "Authorization: No-Authorization")
    @GET("/mobileproduct/api/v3/yellowtags")
    fun getYellowTagsV3(
        @Query("banner") banner: String,
        @Query("inclusions") inclusions: List<String>
    ): Call<ProductJsonWrapper, ErrorResponse>

    /**
     * Get yellow tags using V3 API with modality headers
     *
     * @param modalityId headers carrying the cart modality
     * @param inclusions list of criteria specifying how much data will be returned.
     *
     * @return Call object which executes the intended rest call
     */
    @Headers("X-ApplicationAuthorizationToken: ProductCatalog",
        "Authorization: No-Authorization")
    /**
     * Same endpoint and fixed headers as getYellowTagsV3; entries in the map are sent as extra
     * request headers. A list query parameter is sent as repeated "inclusions" keys.
     */
    @GET("/mobileproduct/api/v3/yellowtags")
    fun getYellowTagsV3WithModalityId(
        @Query("banner") banner: String,
        @Query("inclusions") inclusions: List<String>,
        @HeaderMap modalityId: Map<String, String>
    ): Call<ProductJsonWrapper, ErrorResponse>
}
