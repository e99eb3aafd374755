/*
 * Gives Dagger a RxTrackerApi built from the pharmacy-qualified Retrofit; without a scope
 * annotation, each injection gets a newly created proxy.
 */
package com.taltelin.mobile.pharmacy.rxtracker.service

import com.taltelin.mobile.pharmacy.dagger.Pharmacy
import com.taltelin.mobile.pharmacy.dagger.PharmacyNetworkModule
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Network module for the Retrofit prescription tracker api
 */
@Module(includes = [PharmacyNetworkModule::class])
public class RxTrackerApiModule {
    @Provides
    public fun provideRxTrackerApi(@Pharmacy retrofit: Retrofit): RxTrackerApi {
        return retrofit.create(RxTrackerApi::class.java)
    }
}
