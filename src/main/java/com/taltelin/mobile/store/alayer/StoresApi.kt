package com.taltelin.mobile.store.alayer

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.http.Call

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Defines restful calls to alayers mobileatlas services.
 */
interface StoresApi {

    /**
     * Make a network request to get a list of stores matching a search input.
     * @param query the store search query.
     * @param departmentsString concatenated department filters.
     * @param open24Hours the 24 hours filter, `null` if the 24 hours filter is not applied.
     * @param storeType the store type value of applied filter (ie., pickup), null if the store type filter is not applied.
     * @param latLng latitude and longitude values to filter by lat/lon if the search query is populated, otherwise null.
     * @param radiusInMiles radius in miles, if latLng has a value otherwise null.
     * @return the retrofitificated http call.
     */
    @Headers("X-ApplicationAuthorizationToken: mobileatlas")
    @GET("mobileatlas/v1/stores/v1/search")
    fun searchStore(
        @Query(value = "filter.query") query: String?,
        @Query(value = "filter.departments") departmentsString: String?,
        @Query(value = "filter.open24Hours") open24Hours: String?,
        @Query(value = "filter.storeType") storeType: String?,
        @Query(value = "filter.latLng") latLng: String?,
        @Query(value = "filter.radiusInMiles") radiusInMiles: String?
    ): Call<StoreSearchDataWrapperContract, ALayerErrorResponse>

    /**
     * Make a network request to get details for a single store.
     * @param divStore the store id.
     * @return the retrofitificated http call.
     */
    @Headers("X-ApplicationAuthorizationToken: mobileatlas")
    @GET("mobileatlas/v1/stores/v1/details/{divStore}")
    fun getStoreInformation(@Path("divStore") divStore: String): Call<StoreInformationResponseContract, ALayerErrorResponse>

    /**
     * Find the closest address based on the given freeform address
     * @param freeformAddress Input address from the user
     * @return the retrofitificated http call.
     */
    @Headers("X-ApplicationAuthorizationToken: mobileatlas")
    @GET("mobileatlas/v1/locator/findSimilarAddresses")
    fun findSimilarAddresses(@Query(value = "freeformAddress") freeformAddress: String): Call<FindSimilarResponseContract, ALayerErrorResponse>
}
