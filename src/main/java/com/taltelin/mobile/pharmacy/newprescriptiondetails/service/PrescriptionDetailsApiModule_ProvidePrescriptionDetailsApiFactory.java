/*
 * Supplies a PrescriptionDetailsApi to Dagger by passing a Retrofit taken from retrofitProvider to
 * the module's providePrescriptionDetailsApi method. A component calls get(), while the static
 * create and providePrescriptionDetailsApi let callers build the factory or run the module method
 * directly.
 */
package com.taltelin.mobile.pharmacy.newprescriptiondetails.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrescriptionDetailsApiModule_ProvidePrescriptionDetailsApiFactory implements Factory<PrescriptionDetailsApi> {
  private final PrescriptionDetailsApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PrescriptionDetailsApiModule_ProvidePrescriptionDetailsApiFactory(
      PrescriptionDetailsApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Takes a Retrofit from the provider on every call, so one instance is shared only if that
  // provider itself returns the same object.
  @Override
  public PrescriptionDetailsApi get() {
    return providePrescriptionDetailsApi(module, retrofitProvider.get());
  }

  public static PrescriptionDetailsApiModule_ProvidePrescriptionDetailsApiFactory create(
      PrescriptionDetailsApiModule module, Provider<Retrofit> retrofitProvider) {
    return new PrescriptionDetailsApiModule_ProvidePrescriptionDetailsApiFactory(module, retrofitProvider);
  }

  // A null result from the module method is turned into a NullPointerException here, so it never
  // reaches the code that asked for the API.
  public static PrescriptionDetailsApi providePrescriptionDetailsApi(
      PrescriptionDetailsApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePrescriptionDetailsApi(retrofit));
  }
}
