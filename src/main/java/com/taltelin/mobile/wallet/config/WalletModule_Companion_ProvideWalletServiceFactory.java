/*
 * Supplies a WalletService for injection: get reads a Retrofit from the held provider and passes
 * it to the module companion's provideWalletService, whose result must not be null.
 */
package com.taltelin.mobile.wallet.config;

import com.taltelin.mobile.wallet.payment.WalletService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that delegates to the module's companion provideWalletService method to obtain
 * the Retrofit-backed wallet service.
 */
@DaggerGenerated
public final class WalletModule_Companion_ProvideWalletServiceFactory implements Factory<WalletService> {
  /**
   * Read only when get runs, never when the factory is built, so Retrofit is resolved lazily on
   * each request.
   */
  private final Provider<Retrofit> retrofitProvider;

  public WalletModule_Companion_ProvideWalletServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletService get() {
    return provideWalletService(retrofitProvider.get());
  }

  public static WalletModule_Companion_ProvideWalletServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new WalletModule_Companion_ProvideWalletServiceFactory(retrofitProvider);
  }

  public static WalletService provideWalletService(Retrofit retrofit) {
    // A null from the module method throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(WalletModule.Companion.provideWalletService(retrofit));
  }
}
