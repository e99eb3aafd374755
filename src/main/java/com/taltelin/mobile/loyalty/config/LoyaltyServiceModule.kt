/*
 * Supplies LoyaltyApi by having Retrofit implement the interface. The binding is unscoped, so each
 * injection calls create again.
 */
package com.taltelin.mobile.loyalty.config

import com.taltelin.mobile.loyalty.service.LoyaltyApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class LoyaltyServiceModule {
    @Provides
    fun provideLoyaltyApi(retrofit: Retrofit): LoyaltyApi {
        return retrofit.create(LoyaltyApi::class.java)
    }
}
