/*
 * Makes the streak API injectable with Dagger by having the injected Retrofit instance build an
 * implementation of the SavingsStreakApi interface.
 */
package com.taltelin.mobile.savings.streak.di

import com.taltelin.mobile.savings.streak.api.SavingsStreakApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class SavingsStreakBalanceModule {

    @Provides
    fun provideSavingsStreakApi(
        retrofit: Retrofit
    ): SavingsStreakApi {
        return retrofit.create(SavingsStreakApi::class.java)
    }
}
