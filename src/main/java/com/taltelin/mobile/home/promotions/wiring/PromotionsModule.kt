package com.taltelin.mobile.home.promotions.wiring

import com.taltelin.mobile.home.promotions.network.api.BootstrapPromotionsApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/**
 * Module for the network related objects of the promotions feature.
 */
@Module
class PromotionsModule {
    /**
     * No scope annotation, so each injection calls retrofit.create again and yields a new proxy.
     */
    @Provides
    fun provideAmpApi(retrofit: Retrofit): BootstrapPromotionsApi = retrofit.create(BootstrapPromotionsApi::class.java)
}
