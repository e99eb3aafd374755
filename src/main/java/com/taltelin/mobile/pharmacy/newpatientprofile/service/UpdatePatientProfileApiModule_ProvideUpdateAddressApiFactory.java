/*
 * Supplies UpdatePatientProfileApi to Dagger by passing a Retrofit from a provider to the module's
 * provideUpdateAddressApi. get() fetches a Retrofit on every call and hands it, with the stored
 * module, to the static helper, which rejects a null result; create and the constructor only store
 * the two inputs.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdatePatientProfileApiModule_ProvideUpdateAddressApiFactory implements Factory<UpdatePatientProfileApi
    > {
  private final UpdatePatientProfileApiModule module;
  
  private final Provider<Retrofit> retrofitProvider;

  public UpdatePatientProfileApiModule_ProvideUpdateAddressApiFactory(
      UpdatePatientProfileApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UpdatePatientProfileApi get() {
    return provideUpdateAddressApi(module, retrofitProvider.get());
  }

  public static UpdatePatientProfileApiModule_ProvideUpdateAddressApiFactory create(
      UpdatePatientProfileApiModule module, Provider<Retrofit> retrofitProvider) {
    return new UpdatePatientProfileApiModule_ProvideUpdateAddressApiFactory(module, retrofitProvider);
  }

  // Can be called without a factory instance; a null return from the module becomes a
  // NullPointerException here instead of a null binding downstream.
  public static UpdatePatientProfileApi provideUpdateAddressApi(
      UpdatePatientProfileApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateAddressApi(retrofit));
  }
}
