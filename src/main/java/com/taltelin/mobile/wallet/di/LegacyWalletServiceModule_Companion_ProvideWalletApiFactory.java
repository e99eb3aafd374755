/*
 * Supplies WalletService instances to Dagger by taking a Retrofit from the injected provider and
 * passing it to the companion's provideWalletApi method.
 */
package com.taltelin.mobile.wallet.di;

import com.taltelin.mobile.wallet.payment.WalletService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class LegacyWalletServiceModule_Companion_ProvideWalletApiFactory implements Factory<WalletService> {
  private final Provider<Retrofit> retrofitProvider;

  public LegacyWalletServiceModule_Companion_ProvideWalletApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletService get() {
    // Retrofit is pulled from its provider on every get call, and this factory keeps no instance
    // of its own.
    return provideWalletApi(retrofitProvider.get());
  }

  public static LegacyWalletServiceModule_Companion_ProvideWalletApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LegacyWalletServiceModule_Companion_ProvideWalletApiFactory(retrofitProvider);
  }

  public static WalletService provideWalletApi(Retrofit retrofit) {
    // A null result from the module method becomes an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(LegacyWalletServiceModule.Companion.provideWalletApi(retrofit));
  }
}
