/*
 * Dagger module that builds QuotesAndPromisingService from the injected Retrofit instance, so its
 * calls share that client's setup.
 */
package com.taltelin.mobile.checkoutprovider.service.api

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class FulfillmentModule {

    @Provides
    fun provideQuotesAndPromisingService(
        retrofit: Retrofit
    ): QuotesAndPromisingService {
        // Retrofit generates the implementation from the interface's annotations.
        return retrofit.create(QuotesAndPromisingService::class.java)
    }
}
