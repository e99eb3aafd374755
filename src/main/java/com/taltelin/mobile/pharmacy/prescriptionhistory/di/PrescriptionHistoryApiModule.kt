/*
 * Supplies PrescriptionHistoryApi to Dagger, built from the @Pharmacy-qualified Retrofit binding,
 * so that qualifier must be bound in this graph.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.di

import com.taltelin.mobile.pharmacy.dagger.Pharmacy
import com.taltelin.mobile.pharmacy.dagger.PharmacyNetworkModule
import com.taltelin.mobile.pharmacy.prescriptionhistory.service.PrescriptionHistoryApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Module responsible for binding API calls for Prescriptions and Rx Fill History
 *
 */
@Module(includes = [PharmacyNetworkModule::class])
class PrescriptionHistoryApiModule {
    /**
     * Unscoped, so every injection point gets a fresh Retrofit-created proxy.
     */
    @Provides
    fun providePrescriptionHistoryApi(@Pharmacy retrofit: Retrofit): PrescriptionHistoryApi =
        retrofit.create(PrescriptionHistoryApi::class.java)
}
