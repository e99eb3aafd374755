package com.taltelin.mobile.pharmacy.newpharmacylocator.service

import com.taltelin.mobile.http.Call
import com.taltelin.mobile.pharmacy.newpharmacylocator.service.model.PharmacyStore
import com.taltelin.mobile.util.app.ErrorResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Provides the pharmacy service API.
 */
interface PharmacyLocatorAPI {

    /**
     * Given an [address], return the list of pharmacy locator stores near it.
     *
     * @param banner the tenant key
     * @param address a latitude, longitude comma separated pair in the format "85.0,3.1415926535897"
     */
    @Headers(value = ["Authorization: No-Authorization", "X-ApplicationAuthorizationToken: MobilePharmacy"])
    @GET("/mobilepharmacy/api/v1/stores")
    fun getPharmacyStores(
        @Header("TaltelinCo-ApplicableBanner") banner: String,
        @Query("address") address: String
    ): Call<List<PharmacyStore>, ErrorResponse>
}
