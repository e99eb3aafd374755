package com.taltelin.mobile.purchasehistory.purchasedetails.wiring

import com.taltelin.mobile.purchasehistory.purchasedetails.network.PurchaseDetailsApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Provides the Network components to support Purchase Details.
 */
@Module
object PurchaseDetailsNetworkModule {

    /**
     * Provides the [PurchaseDetailsApi] to interact with the Purchase Details REST calls.
     */
    @Provides
    fun providePurchaseDetailsApi(retrofit: Retrofit): PurchaseDetailsApi =
        retrofit.create(PurchaseDetailsApi::class.java)
}
