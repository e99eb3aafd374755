package com.taltelin.mobile.accounts.service

import dagger.Provides
import retrofit2.Retrofit

/**
 * The Accounts Service Module, used to declare the Accounts APIs to be injected by Dagger / Retrofit
 */
@dagger.Module
class AccountsServiceModule {
    /**
     * Retrofit builds the AccountsApi implementation from the interface, so each endpoint declared
     * there uses this Retrofit's base URL and converters.
     */
    @Provides
    fun provideCustomerProfileApi(retrofit: Retrofit): AccountsApi =
        retrofit.create(AccountsApi::class.java)
}
