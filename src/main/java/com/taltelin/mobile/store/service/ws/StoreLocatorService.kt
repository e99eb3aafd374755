package com.taltelin.mobile.store.service.ws

import com.taltelin.mobile.store.domain.contracts.EsbgConfigurationContract
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Store locator endpoints read by the in-store features: the store's self-checkout and fuel pay
 * configuration (StoreConfigurationManager caches it per store).
 */
interface StoreLocatorService {
    @GET("mobilestorelocator/api/v1/stores/{division}/{store}/configuration")
    fun esbgConfiguration(
        @Path("division") division: String,
        @Path("store") store: String
    ): Call<EsbgConfigurationContract>
}
