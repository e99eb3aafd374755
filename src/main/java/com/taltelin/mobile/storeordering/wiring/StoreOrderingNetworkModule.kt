/*
 * Supplies the OrderAheadService interface to the store ordering activity graph from a shared
 * Retrofit.
 */
package com.taltelin.mobile.storeordering.wiring

import com.taltelin.mobile.http.dagger.MoshiRetrofit
import com.taltelin.mobile.storeordering.network.service.OrderAheadService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object StoreOrderingNetworkModule {

    @Provides
    fun providesOrderAheadApi(@MoshiRetrofit retrofit: Retrofit): OrderAheadService =
        retrofit.create(
            OrderAheadService::class.java
        )
}
