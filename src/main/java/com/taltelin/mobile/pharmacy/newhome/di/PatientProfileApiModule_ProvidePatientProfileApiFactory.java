/*
 * Supplies PatientProfileApi instances to the dependency graph by asking the module to build one
 * from a Retrofit instance. get fetches that Retrofit from its provider and delegates to the
 * static providePatientProfileApi. That static method can also be called directly when a Retrofit
 * is already at hand.
 */
package com.taltelin.mobile.pharmacy.newhome.di;

import com.taltelin.mobile.pharmacy.newhome.service.PatientProfileApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class PatientProfileApiModule_ProvidePatientProfileApiFactory implements Factory<PatientProfileApi> {
  private final PatientProfileApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PatientProfileApiModule_ProvidePatientProfileApiFactory(PatientProfileApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PatientProfileApi get() {
    // Nothing is cached here, so each get calls the module again with whatever Retrofit the
    // provider returns at that moment.
    return providePatientProfileApi(module, retrofitProvider.get());
  }

  public static PatientProfileApiModule_ProvidePatientProfileApiFactory create(
      PatientProfileApiModule module, Provider<Retrofit> retrofitProvider) {
    return new PatientProfileApiModule_ProvidePatientProfileApiFactory(module, retrofitProvider);
  }

  public static PatientProfileApi providePatientProfileApi(PatientProfileApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so callers of this factory never
    // receive a null API.
    return Preconditions.checkNotNullFromProvides(instance.providePatientProfileApi(retrofit));
  }
}
