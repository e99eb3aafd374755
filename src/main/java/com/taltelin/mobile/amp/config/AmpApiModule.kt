package com.taltelin.mobile.amp.config

import com.taltelin.mobile.amp.api.AmpApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Specifies how to create instance of [AmpApi] dependency
 */
@Module
class AmpApiModule {

    /**
     * Define an implementation for obtaining API implementation
     */
    @Provides
    fun provideAmpApi(retrofit: Retrofit): AmpApi {
        // Not scoped, so each injection builds a new proxy from the shared Retrofit instance.
        return retrofit.create<AmpApi>(AmpApi::class.java)
    }
}
