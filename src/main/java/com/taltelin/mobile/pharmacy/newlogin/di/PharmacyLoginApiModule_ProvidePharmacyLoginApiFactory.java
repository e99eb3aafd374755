/*
 * Exposes the module's providePharmacyLoginApi method as a Factory: get() resolves a Retrofit from
 * its provider and passes it, with the module instance held since construction, to the static
 * helper, which calls the module and rejects a null result.
 */
package com.taltelin.mobile.pharmacy.newlogin.di;

import com.taltelin.mobile.pharmacy.newlogin.service.PharmacyLoginApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class PharmacyLoginApiModule_ProvidePharmacyLoginApiFactory implements Factory<PharmacyLoginApi> {
  private final PharmacyLoginApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PharmacyLoginApiModule_ProvidePharmacyLoginApiFactory(PharmacyLoginApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PharmacyLoginApi get() {
    return providePharmacyLoginApi(module, retrofitProvider.get());
  }

  public static PharmacyLoginApiModule_ProvidePharmacyLoginApiFactory create(
      PharmacyLoginApiModule module, Provider<Retrofit> retrofitProvider) {
    return new PharmacyLoginApiModule_ProvidePharmacyLoginApiFactory(module, retrofitProvider);
  }

  public static PharmacyLoginApi providePharmacyLoginApi(PharmacyLoginApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null PharmacyLoginApi fails here instead of at an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePharmacyLoginApi(retrofit));
  }
}
