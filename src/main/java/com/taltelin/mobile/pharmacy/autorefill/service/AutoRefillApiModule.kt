/*
 * Provides AutoRefillApi by letting the Pharmacy-qualified Retrofit from PharmacyNetworkModule
 * generate its implementation. The method is unscoped, so every injection calls create again.
 */
package com.taltelin.mobile.pharmacy.autorefill.service

import com.taltelin.mobile.pharmacy.dagger.Pharmacy
import com.taltelin.mobile.pharmacy.dagger.PharmacyNetworkModule

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module(
    includes = [PharmacyNetworkModule::class]
)
class AutoRefillApiModule {

    @Provides
    fun provideAutoRefillApi(@Pharmacy retrofit: Retrofit): AutoRefillApi {
        return retrofit.create(AutoRefillApi::class.java)
    }

}
