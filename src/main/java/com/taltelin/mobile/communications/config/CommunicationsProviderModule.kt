/*
 * Dagger module that supplies MobileCommunicationsApi by having the injected Retrofit instance
 * generate an implementation of that interface.
 */
package com.taltelin.mobile.communications.config

import com.taltelin.mobile.communications.service.MobileCommunicationsApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class CommunicationsProviderModule {
    @Provides
    fun provideCommunicationsApi(retrofit: Retrofit): MobileCommunicationsApi =
        retrofit.create(MobileCommunicationsApi::class.java)
}
