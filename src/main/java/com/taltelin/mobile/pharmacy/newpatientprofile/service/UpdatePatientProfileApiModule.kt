/*
 * Dagger module that supplies the profile API from the Retrofit instance qualified @Pharmacy and
 * brings PharmacyNetworkModule into the same graph.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.service

import com.taltelin.mobile.pharmacy.dagger.Pharmacy
import com.taltelin.mobile.pharmacy.dagger.PharmacyNetworkModule
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Network module for all Retrofit Update Patient Profile Apis
 */
@Module(includes = [PharmacyNetworkModule::class])
public class UpdatePatientProfileApiModule {
    @Provides
    public fun provideUpdateAddressApi(@Pharmacy retrofit: Retrofit): UpdatePatientProfileApi {
        // The method has no scope annotation, so each injection creates a new Retrofit proxy.
        return retrofit.create(UpdatePatientProfileApi::class.java)
    }
}
