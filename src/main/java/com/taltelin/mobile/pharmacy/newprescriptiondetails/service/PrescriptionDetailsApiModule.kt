/*
 * Provides PrescriptionDetailsApi by having the @Pharmacy-qualified Retrofit from
 * PharmacyNetworkModule generate its implementation.
 */
package com.taltelin.mobile.pharmacy.newprescriptiondetails.service

import com.taltelin.mobile.pharmacy.dagger.Pharmacy
import com.taltelin.mobile.pharmacy.dagger.PharmacyNetworkModule
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module(includes = [PharmacyNetworkModule::class])
internal class PrescriptionDetailsApiModule {
    @Provides
    fun providePrescriptionDetailsApi(@Pharmacy retrofit: Retrofit): PrescriptionDetailsApi {
        // The method has no scope annotation, so each injection gets a new proxy.
        return retrofit.create(PrescriptionDetailsApi::class.java)
    }
}
