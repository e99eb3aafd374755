/*
 * Exposes AddPrescriptionApi to Dagger by calling a method on an AddPrescriptionApiModule
 * instance, passing it a Retrofit taken from its provider. get resolves Retrofit on each call and
 * routes it through the static provideAddPrescriptionApi. That method rejects a null result before
 * returning it.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.di;

import com.taltelin.mobile.pharmacy.newaddprescription.service.AddPrescriptionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AddPrescriptionApiModule_ProvideAddPrescriptionApiFactory implements Factory<AddPrescriptionApi> {
  /**
   * The factory calls this module's method again on every get call and adds no caching of its own.
   */
  private final AddPrescriptionApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddPrescriptionApiModule_ProvideAddPrescriptionApiFactory(AddPrescriptionApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddPrescriptionApi get() {
    return provideAddPrescriptionApi(module, retrofitProvider.get());
  }

  public static AddPrescriptionApiModule_ProvideAddPrescriptionApiFactory create(
      AddPrescriptionApiModule module, Provider<Retrofit> retrofitProvider) {
    return new AddPrescriptionApiModule_ProvideAddPrescriptionApiFactory(module, retrofitProvider);
  }

  public static AddPrescriptionApi provideAddPrescriptionApi(AddPrescriptionApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // A module that returns nothing therefore fails at injection time instead of passing null on
    // to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideAddPrescriptionApi(retrofit));
  }
}
