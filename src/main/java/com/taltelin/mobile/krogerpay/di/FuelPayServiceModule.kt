/*
 * Builds the fuel pay Retrofit interface from the component's Retrofit; being unscoped, each
 * injection creates a new proxy.
 */
package com.taltelin.mobile.krogerpay.di

import com.taltelin.mobile.krogerpay.fuelpay.service.FuelPayService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object FuelPayServiceModule {
    @Provides
    fun provide(retrofit: Retrofit): FuelPayService {
        return retrofit.create(FuelPayService::class.java)
    }
}
