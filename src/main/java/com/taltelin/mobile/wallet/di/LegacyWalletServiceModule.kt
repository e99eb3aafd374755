/*
 * Gives the dependency graph a WalletService whose implementation Retrofit generates from the
 * interface, using whatever Retrofit instance the graph provides.
 */
package com.taltelin.mobile.wallet.di

import com.taltelin.mobile.wallet.payment.WalletService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class LegacyWalletServiceModule {

    companion object {
        @Provides
        fun provideWalletApi(retrofit: Retrofit): WalletService =
            retrofit.create(WalletService::class.java)
    }
}
