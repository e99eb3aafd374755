/*
 * Supplies PharmacyWalletService by passing the Retrofit from retrofitProvider to the matching
 * PharmacyModule method. The factory stores only the module and the provider, so every get()
 * repeats both the lookup and the module call.
 */
package com.taltelin.mobile.pharmacy.dagger;

import com.taltelin.mobile.pharmacy.service.PharmacyWalletService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class PharmacyModule_ProvidePharmacyWalletServiceFactory implements Factory<PharmacyWalletService> {
  private final PharmacyModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PharmacyModule_ProvidePharmacyWalletServiceFactory(PharmacyModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PharmacyWalletService get() {
    // The Retrofit is resolved at call time, not when the factory is built.
    return providePharmacyWalletService(module, retrofitProvider.get());
  }

  public static PharmacyModule_ProvidePharmacyWalletServiceFactory create(PharmacyModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PharmacyModule_ProvidePharmacyWalletServiceFactory(module, retrofitProvider);
  }

  public static PharmacyWalletService providePharmacyWalletService(PharmacyModule instance,
      Retrofit retrofit) {
    // Fails with a NullPointerException if providePharmacyWalletService returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePharmacyWalletService(retrofit));
  }
}
