/*
 * Exposes the refills Retrofit service to Dagger.
 */
package com.taltelin.mobile.pharmacy.refills.di

import com.taltelin.mobile.pharmacy.dagger.Pharmacy
import com.taltelin.mobile.pharmacy.dagger.PharmacyNetworkModule
import com.taltelin.mobile.pharmacy.refills.service.RefillsApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module(includes = [PharmacyNetworkModule::class])
class RefillsApiModule {

    @Provides
    fun provideAddPrescriptionApi(@Pharmacy retrofit: Retrofit): RefillsApi = retrofit.create(RefillsApi::class.java)
}
