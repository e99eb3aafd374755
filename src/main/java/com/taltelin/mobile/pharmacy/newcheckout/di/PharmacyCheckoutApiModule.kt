/*
 * Provides the checkout Retrofit API, built from the Pharmacy-qualified Retrofit that the included
 * network module supplies.
 */
package com.taltelin.mobile.pharmacy.newcheckout.di

import com.taltelin.mobile.pharmacy.dagger.Pharmacy
import com.taltelin.mobile.pharmacy.dagger.PharmacyNetworkModule
import com.taltelin.mobile.pharmacy.newcheckout.service.PharmacyCheckoutApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module(includes = [PharmacyNetworkModule::class])
class PharmacyCheckoutApiModule {

    /**
     * Unscoped, so every injection gets a fresh proxy from retrofit.create.
     */
    @Provides
    fun providePharmacyCheckoutApi(@Pharmacy retrofit: Retrofit): PharmacyCheckoutApi =
        retrofit.create(PharmacyCheckoutApi::class.java)
}
