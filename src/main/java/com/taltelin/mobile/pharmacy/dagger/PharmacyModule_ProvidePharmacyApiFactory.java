/*
 * Supplies PharmacyApi to the graph. get() resolves a Retrofit from its provider on every call and
 * hands it to PharmacyModule.providePharmacyApi, while the static create and providePharmacyApi
 * let a component build the factory or call the module method directly.
 */
package com.taltelin.mobile.pharmacy.dagger;

import com.taltelin.mobile.pharmacy.service.ws.PharmacyApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class PharmacyModule_ProvidePharmacyApiFactory implements Factory<PharmacyApi> {
  private final PharmacyModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PharmacyModule_ProvidePharmacyApiFactory(PharmacyModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PharmacyApi get() {
    return providePharmacyApi(module, retrofitProvider.get());
  }

  public static PharmacyModule_ProvidePharmacyApiFactory create(PharmacyModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PharmacyModule_ProvidePharmacyApiFactory(module, retrofitProvider);
  }

  public static PharmacyApi providePharmacyApi(PharmacyModule instance, Retrofit retrofit) {
    // A null from the module method is rejected with a NullPointerException here, so injection
    // sites never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePharmacyApi(retrofit));
  }
}
