/*
 * Supplies a LegacyWalletApi by taking a Retrofit from the stored provider and passing it to the
 * module's provideLegacyWalletApi, rejecting a null result. The module is held directly rather
 * than through a provider, so every get call uses the same module object.
 */
package com.taltelin.mobile.walletservice.dagger;

import com.taltelin.mobile.walletservice.service.LegacyWalletApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class WalletServiceModule_ProvideLegacyWalletApiFactory implements Factory<LegacyWalletApi> {
  private final WalletServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WalletServiceModule_ProvideLegacyWalletApiFactory(WalletServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LegacyWalletApi get() {
    return provideLegacyWalletApi(module, retrofitProvider.get());
  }

  public static WalletServiceModule_ProvideLegacyWalletApiFactory create(WalletServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new WalletServiceModule_ProvideLegacyWalletApiFactory(module, retrofitProvider);
  }

  public static LegacyWalletApi provideLegacyWalletApi(WalletServiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyWalletApi(retrofit));
  }
}
