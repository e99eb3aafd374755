/*
 * Supplies AccountsApi for Dagger by calling provideCustomerProfileApi on an AccountsServiceModule
 * instance with the Retrofit from its provider. The module object is held directly rather than
 * through a provider, so the same module serves every get().
 */
package com.taltelin.mobile.accounts.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AccountsServiceModule_ProvideCustomerProfileApiFactory implements Factory<AccountsApi> {
  private final AccountsServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AccountsServiceModule_ProvideCustomerProfileApiFactory(AccountsServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountsApi get() {
    return provideCustomerProfileApi(module, retrofitProvider.get());
  }

  public static AccountsServiceModule_ProvideCustomerProfileApiFactory create(AccountsServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AccountsServiceModule_ProvideCustomerProfileApiFactory(module, retrofitProvider);
  }

  public static AccountsApi provideCustomerProfileApi(AccountsServiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. A
    // null API therefore fails at injection time instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerProfileApi(retrofit));
  }
}
