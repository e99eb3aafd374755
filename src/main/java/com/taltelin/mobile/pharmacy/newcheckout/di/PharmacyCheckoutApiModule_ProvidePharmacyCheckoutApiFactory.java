/*
 * Exposes the PharmacyCheckoutApi binding declared by PharmacyCheckoutApiModule: get obtains a
 * Retrofit from its provider and delegates to the static providePharmacyCheckoutApi, which calls
 * the module's method of the same name and rejects a null result. The module instance is kept for
 * the factory's lifetime and reused on every call.
 */
package com.taltelin.mobile.pharmacy.newcheckout.di;

import com.taltelin.mobile.pharmacy.newcheckout.service.PharmacyCheckoutApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class PharmacyCheckoutApiModule_ProvidePharmacyCheckoutApiFactory implements Factory<PharmacyCheckoutApi> {
  /**
   * Module whose providePharmacyCheckoutApi builds the API; it is dereferenced on every get, so it
   * must not be null.
   */
  private final PharmacyCheckoutApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PharmacyCheckoutApiModule_ProvidePharmacyCheckoutApiFactory(
      PharmacyCheckoutApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PharmacyCheckoutApi get() {
    return providePharmacyCheckoutApi(module, retrofitProvider.get());
  }

  public static PharmacyCheckoutApiModule_ProvidePharmacyCheckoutApiFactory create(
      PharmacyCheckoutApiModule module, Provider<Retrofit> retrofitProvider) {
    return new PharmacyCheckoutApiModule_ProvidePharmacyCheckoutApiFactory(module, retrofitProvider);
  }

  public static PharmacyCheckoutApi providePharmacyCheckoutApi(PharmacyCheckoutApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // injected code never receives a null API from this binding.
    return Preconditions.checkNotNullFromProvides(instance.providePharmacyCheckoutApi(retrofit));
  }
}
