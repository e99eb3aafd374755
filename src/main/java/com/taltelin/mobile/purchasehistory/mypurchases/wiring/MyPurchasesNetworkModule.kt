package com.taltelin.mobile.purchasehistory.mypurchases.wiring

import com.taltelin.mobile.purchasehistory.mypurchases.network.MyPurchasesApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Dagger module that provides all networking dependencies for the my purchases flow.
 */
@Module
object MyPurchasesNetworkModule {

    /**
     * Unscoped, so each injection site gets a new instance that Retrofit builds from the shared
     * Retrofit instance.
     */
    @Provides
    fun provideMyPurchasesApi(retrofit: Retrofit): MyPurchasesApi {
        return retrofit.create(MyPurchasesApi::class.java)
    }
}
