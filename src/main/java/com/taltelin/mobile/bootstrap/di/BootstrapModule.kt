/*
 * Supplies a BootstrapApi implementation that the injected Retrofit instance builds from the
 * interface's annotations.
 */
package com.taltelin.mobile.bootstrap.di

import com.taltelin.mobile.bootstrap.network.BootstrapApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class BootstrapModule {

    @Provides
    fun provideBootstrapService(retrofit: Retrofit): BootstrapApi = retrofit.create(BootstrapApi::class.java)
}
