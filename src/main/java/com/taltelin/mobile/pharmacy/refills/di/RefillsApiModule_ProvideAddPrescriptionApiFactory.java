/*
 * Supplies the RefillsApi to Dagger by delegating to RefillsApiModule.provideAddPrescriptionApi
 * with a Retrofit instance. The factory keeps the module object and a Retrofit provider. get
 * resolves Retrofit and passes both to the static helper.
 */
package com.taltelin.mobile.pharmacy.refills.di;

import com.taltelin.mobile.pharmacy.refills.service.RefillsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RefillsApiModule_ProvideAddPrescriptionApiFactory implements Factory<RefillsApi> {
  private final RefillsApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RefillsApiModule_ProvideAddPrescriptionApiFactory(RefillsApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RefillsApi get() {
    return provideAddPrescriptionApi(module, retrofitProvider.get());
  }

  public static RefillsApiModule_ProvideAddPrescriptionApiFactory create(RefillsApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RefillsApiModule_ProvideAddPrescriptionApiFactory(module, retrofitProvider);
  }

  public static RefillsApi provideAddPrescriptionApi(RefillsApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null. A missing API therefore
    // fails at injection time rather than later, when it is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideAddPrescriptionApi(retrofit));
  }
}
