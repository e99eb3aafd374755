package com.taltelin.mobile.store.di

import com.taltelin.mobile.store.alayer.StoresApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/**
 * Dagger module for injecting objects related to the [StoresApi] api.
 */
@Module
object StoresApiModule {
    /**
     * Retrofit builds the StoresApi implementation from the interface's annotations.
     */
    @Provides
    fun provideStoresApi(retrofit: Retrofit): StoresApi = retrofit.create(StoresApi::class.java)
}
