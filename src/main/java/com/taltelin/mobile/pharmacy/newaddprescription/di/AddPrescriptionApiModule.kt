/*
 * Supplies AddPrescriptionApi to Dagger by letting Retrofit build it from the @Pharmacy-qualified
 * Retrofit instance, and includes PharmacyNetworkModule so that binding is part of the graph.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.di

import com.taltelin.mobile.pharmacy.dagger.Pharmacy
import com.taltelin.mobile.pharmacy.dagger.PharmacyNetworkModule
import com.taltelin.mobile.pharmacy.newaddprescription.service.AddPrescriptionApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Dagger module for the NewAddPrescription api.
 */
@Module(
    includes = [
        PharmacyNetworkModule::class
    ]
)
class AddPrescriptionApiModule {
    /**
     * Unscoped, so Dagger calls Retrofit.create again for every injection site.
     */
    @Provides
    fun provideAddPrescriptionApi(@Pharmacy retrofit: Retrofit): AddPrescriptionApi = retrofit.create(AddPrescriptionApi::class.java)
}
