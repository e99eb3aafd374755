/*
 * Dagger module that supplies AtlasCartsApi by having the injected Retrofit instance create an
 * implementation of that interface.
 */
package com.taltelin.mobile.cart.di

import com.taltelin.mobile.cart.service.endpoint.AtlasCartsApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object AtlasCartsApiModule {

    @Provides
    fun provideAtlasCartsApi(
        retrofit: Retrofit
    ): AtlasCartsApi = retrofit.create(AtlasCartsApi::class.java)
}
