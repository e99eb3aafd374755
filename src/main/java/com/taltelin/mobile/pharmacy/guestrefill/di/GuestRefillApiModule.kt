package com.taltelin.mobile.pharmacy.guestrefill.di

import com.taltelin.mobile.pharmacy.dagger.Pharmacy
import com.taltelin.mobile.pharmacy.dagger.PharmacyNetworkModule
import com.taltelin.mobile.pharmacy.guestrefill.service.GuestRefillAPI
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Module that provides network services
 */
@Module(includes = [PharmacyNetworkModule::class])
class GuestRefillApiModule {

    /**
     * Provides the Guest Refill API service (Retrofit proxy)
     */
    @Provides
    fun provideGuestRefillApi(
        @Pharmacy retrofit: Retrofit
    ): GuestRefillAPI = retrofit.create(GuestRefillAPI::class.java)
}
