/*
 * Supplies PharmacyWalletApi to Dagger by handing a Retrofit instance to
 * PharmacyWalletApiModule.provideWalletApi. get() resolves Retrofit on each call and sends it
 * through the static provideWalletApi. That static method wraps the module call in a null check,
 * so a module that returns null fails at injection time and not on first use.
 */
package com.taltelin.mobile.pharmacy.checkout.wallet.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class PharmacyWalletApiModule_ProvideWalletApiFactory implements Factory<PharmacyWalletApi> {
  /**
   * Module instance whose provideWalletApi method does the actual construction; it is held
   * directly, not through a provider.
   */
  private final PharmacyWalletApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PharmacyWalletApiModule_ProvideWalletApiFactory(PharmacyWalletApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call asks the provider for Retrofit again and builds a new API object from it, unless an
   * outer scope caches the result.
   */
  @Override
  public PharmacyWalletApi get() {
    return provideWalletApi(module, retrofitProvider.get());
  }

  public static PharmacyWalletApiModule_ProvideWalletApiFactory create(
      PharmacyWalletApiModule module, Provider<Retrofit> retrofitProvider) {
    return new PharmacyWalletApiModule_ProvideWalletApiFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
   * never receive a null API.
   */
  public static PharmacyWalletApi provideWalletApi(PharmacyWalletApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideWalletApi(retrofit));
  }
}
