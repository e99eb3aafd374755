package com.taltelin.mobile.preferredstore

import com.taltelin.mobile.preferredstore.service.PreferredStoreApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Provides the preferred-store API to the screens that set the customer's home store.
 */
@Module
class PreferredStoreApiModule {
    /**
     * Unscoped, so each injection creates a new proxy from the shared Retrofit instance.
     */
    @Provides
    fun providePreferredStoreService(retrofit: Retrofit): PreferredStoreApi {
        return retrofit.create(PreferredStoreApi::class.java)
    }
}
