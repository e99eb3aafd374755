/*
 * Dagger module that builds the wallet service interfaces with Retrofit, taking each from a
 * differently qualified Retrofit instance.
 */
package com.taltelin.mobile.walletservice.dagger

import com.taltelin.mobile.http.PaymentRetrofit
import com.taltelin.mobile.walletservice.service.LegacyWalletApi
import com.taltelin.mobile.walletservice.service.WalletApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class WalletServiceModule {
    /**
     * Creates WalletApi from the PaymentRetrofit-qualified instance, not the plain one.
     */
    @Provides
    fun provideWalletApi(@PaymentRetrofit paymentRetrofit: Retrofit): WalletApi {
        return paymentRetrofit.create(WalletApi::class.java)
    }

    @Provides
    fun provideLegacyWalletApi(retrofit: Retrofit): LegacyWalletApi =
            retrofit.create(LegacyWalletApi::class.java)
}
