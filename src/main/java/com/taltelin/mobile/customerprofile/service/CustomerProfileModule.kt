/*
 * Supplies Dagger with a CustomerProfileApi implementation that Retrofit generates from the
 * interface, using the Retrofit instance the graph provides.
 */
package com.taltelin.mobile.customerprofile.service

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Providers for Customer Profile stack
 */
@Module
class CustomerProfileModule {
    @Provides
    fun provideCustomerProfileApi(retrofit: Retrofit): CustomerProfileApi {
        return retrofit.create(CustomerProfileApi::class.java)
    }
}
