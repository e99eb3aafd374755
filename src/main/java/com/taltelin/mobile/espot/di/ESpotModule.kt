/*
 * Supplies Dagger with an EspotApi by having the injected Retrofit instance create an
 * implementation of that interface.
 */
package com.taltelin.mobile.espot.di

import com.taltelin.mobile.espot.network.EspotApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal object ESpotModule {

    @Provides
    fun provideEspotApi(retrofit: Retrofit): EspotApi = retrofit.create(EspotApi::class.java)
}
