/*
 * Supplies a Retrofit-generated PharmacyWalletApi built from the @Pharmacy-qualified Retrofit,
 * which comes through the included PharmacyNetworkModule.
 */
package com.taltelin.mobile.pharmacy.checkout.wallet.service

import com.taltelin.mobile.pharmacy.dagger.Pharmacy
import com.taltelin.mobile.pharmacy.dagger.PharmacyNetworkModule

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module(
    includes = [
        PharmacyNetworkModule::class
    ]
)
class PharmacyWalletApiModule {
    /**
     * Unscoped, so Dagger calls retrofit.create again for each injection that requests the API.
     */
    @Provides
    fun provideWalletApi(
        @Pharmacy retrofit: Retrofit
    ): PharmacyWalletApi =
        retrofit.create(PharmacyWalletApi::class.java)
}
