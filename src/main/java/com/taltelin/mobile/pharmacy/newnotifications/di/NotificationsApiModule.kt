/*
 * Supplies NotificationsApi to Dagger. It is built from the @Pharmacy-qualified Retrofit instance
 * that the included PharmacyNetworkModule provides.
 */
package com.taltelin.mobile.pharmacy.newnotifications.di

import com.taltelin.mobile.pharmacy.dagger.Pharmacy
import com.taltelin.mobile.pharmacy.dagger.PharmacyNetworkModule
import com.taltelin.mobile.pharmacy.newnotifications.serivce.NotificationsApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module(includes = [PharmacyNetworkModule::class])
class NotificationsApiModule {

    @Provides
    fun provideNotificationsApi(@Pharmacy retrofit: Retrofit): NotificationsApi {
        // The binding is unscoped, so Dagger calls create again for every injection site instead
        // of sharing one proxy.
        return retrofit.create(NotificationsApi::class.java)
    }
}
