/*
 * Supplies a WalletApi the same way: get pulls a Retrofit from paymentRetrofitProvider and passes
 * it to provideWalletApi on the held module instance.
 */
package com.taltelin.mobile.walletservice.dagger;

import com.taltelin.mobile.walletservice.service.WalletApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class WalletServiceModule_ProvideWalletApiFactory implements Factory<WalletApi> {
  private final WalletServiceModule module;

  /**
   * This class takes whatever Retrofit this provider yields. Which instance that is depends on the
   * caller, not on this factory.
   */
  private final Provider<Retrofit> paymentRetrofitProvider;

  public WalletServiceModule_ProvideWalletApiFactory(WalletServiceModule module,
      Provider<Retrofit> paymentRetrofitProvider) {
    this.module = module;
    this.paymentRetrofitProvider = paymentRetrofitProvider;
  }

  @Override
  public WalletApi get() {
    return provideWalletApi(module, paymentRetrofitProvider.get());
  }

  public static WalletServiceModule_ProvideWalletApiFactory create(WalletServiceModule module,
      Provider<Retrofit> paymentRetrofitProvider) {
    return new WalletServiceModule_ProvideWalletApiFactory(module, paymentRetrofitProvider);
  }

  public static WalletApi provideWalletApi(WalletServiceModule instance, Retrofit retrofit) {
    // The module method runs on every get call. A null result raises a NullPointerException here,
    // so consumers of this factory never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletApi(retrofit));
  }
}
