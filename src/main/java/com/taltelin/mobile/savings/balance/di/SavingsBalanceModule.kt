package com.taltelin.mobile.savings.balance.di

import com.taltelin.mobile.savings.balance.api.SavingsBalanceApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Provides [SavingsBalanceApi]
 */
@Module
class SavingsBalanceModule {

    /**
     * This provides [SavingsBalanceApi] to Dagger
     */
    @Provides
    fun provideSavingsBalanceApi(retrofit: Retrofit): SavingsBalanceApi =
        retrofit.create(SavingsBalanceApi::class.java)
}
