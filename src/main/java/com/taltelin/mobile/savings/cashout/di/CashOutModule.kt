/*
 * Dagger module that gives injectors a CashOutRedemptionApi, built by the injected Retrofit
 * instance from that interface.
 */
package com.taltelin.mobile.savings.cashout.di

import com.taltelin.mobile.savings.cashout.api.CashOutRedemptionApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal class CashOutModule {
    @Provides
    fun provideCashOutApi(retrofit: Retrofit): CashOutRedemptionApi {
        return retrofit.create(CashOutRedemptionApi::class.java)
    }
}
