/*
 * Turns a Retrofit instance into a PharmacyLocatorAPI by delegating to the module's
 * providePharmacyLocatorAPI method. get() fetches Retrofit from its provider and runs the static
 * helper with the stored module. That helper also rejects a null result.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.di;

import com.taltelin.mobile.pharmacy.newpharmacylocator.service.PharmacyLocatorAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class PharmacyLocatorAPIModule_ProvidePharmacyLocatorAPIFactory implements Factory<PharmacyLocatorAPI> {
  /**
   * This is stored as an instance because providePharmacyLocatorAPI is called on the module
   * object, not statically.
   */
  private final PharmacyLocatorAPIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PharmacyLocatorAPIModule_ProvidePharmacyLocatorAPIFactory(
      PharmacyLocatorAPIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PharmacyLocatorAPI get() {
    return providePharmacyLocatorAPI(module, retrofitProvider.get());
  }

  public static PharmacyLocatorAPIModule_ProvidePharmacyLocatorAPIFactory create(
      PharmacyLocatorAPIModule module, Provider<Retrofit> retrofitProvider) {
    return new PharmacyLocatorAPIModule_ProvidePharmacyLocatorAPIFactory(module, retrofitProvider);
  }

  public static PharmacyLocatorAPI providePharmacyLocatorAPI(PharmacyLocatorAPIModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // missing API therefore fails here, when it is provided, rather than later in the code that
    // uses it.
    return Preconditions.checkNotNullFromProvides(instance.providePharmacyLocatorAPI(retrofit));
  }
}
