/*
 * Adds PharmacyLoginApi to the Dagger graph by having the @Pharmacy-qualified Retrofit build an
 * implementation of the interface.
 */
package com.taltelin.mobile.pharmacy.newlogin.di

import com.taltelin.mobile.pharmacy.dagger.Pharmacy
import com.taltelin.mobile.pharmacy.dagger.PharmacyNetworkModule
import com.taltelin.mobile.pharmacy.newlogin.service.PharmacyLoginApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module(includes = [PharmacyNetworkModule::class])
class PharmacyLoginApiModule {

    /**
     * Unscoped, so each injection request calls create again.
     */
    @Provides
    fun providePharmacyLoginApi(@Pharmacy retrofit: Retrofit): PharmacyLoginApi {
        return retrofit.create(PharmacyLoginApi::class.java)
    }
}
