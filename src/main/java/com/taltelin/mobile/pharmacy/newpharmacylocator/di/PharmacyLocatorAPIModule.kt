package com.taltelin.mobile.pharmacy.newpharmacylocator.di

import com.taltelin.mobile.pharmacy.dagger.PharmacyNetworkModule
import com.taltelin.mobile.pharmacy.newpharmacylocator.service.PharmacyLocatorAPI
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Dagger module responsible for providing the [PharmacyLocatorAPI].
 *
 * This module is included in [PharmacyLocatorModule] and is responsible exclusively for providing the
 * [PharmacyLocatorAPI].
 */
@Module(includes = [PharmacyNetworkModule::class])
class PharmacyLocatorAPIModule {

    /**
     * Provides the [PharmacyLocatorAPI] API interface.
     */
    @Provides
    fun providePharmacyLocatorAPI(retrofit: Retrofit): PharmacyLocatorAPI {
        // Builds the interface from the Retrofit instance supplied through PharmacyNetworkModule,
        // so every call shares that instance's base URL, converters and client setup.
        return retrofit.create(PharmacyLocatorAPI::class.java)
    }
}
