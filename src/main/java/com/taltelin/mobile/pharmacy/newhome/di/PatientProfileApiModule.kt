package com.taltelin.mobile.pharmacy.newhome.di

import com.taltelin.mobile.pharmacy.dagger.Pharmacy
import com.taltelin.mobile.pharmacy.dagger.PharmacyNetworkModule
import com.taltelin.mobile.pharmacy.newhome.service.PatientProfileApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Network module for the Retrofit patient profile api of the pharmacy menu
 */
@Module(includes = [PharmacyNetworkModule::class])
public class PatientProfileApiModule {
    @Provides
    public fun providePatientProfileApi(@Pharmacy retrofit: Retrofit): PatientProfileApi {
        return retrofit.create(PatientProfileApi::class.java)
    }
}
