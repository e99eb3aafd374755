/*
 * Supplies the RxTrackerApi by delegating to RxTrackerApiModule.provideRxTrackerApi. get reads a
 * Retrofit from the stored provider on each call and passes it, with the module instance, to the
 * static helper.
 */
package com.taltelin.mobile.pharmacy.rxtracker.service;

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
public final class RxTrackerApiModule_ProvideRxTrackerApiFactory implements Factory<RxTrackerApi> {
  private final RxTrackerApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RxTrackerApiModule_ProvideRxTrackerApiFactory(RxTrackerApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RxTrackerApi get() {
    return provideRxTrackerApi(module, retrofitProvider.get());
  }

  public static RxTrackerApiModule_ProvideRxTrackerApiFactory create(RxTrackerApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RxTrackerApiModule_ProvideRxTrackerApiFactory(module, retrofitProvider);
  }

  public static RxTrackerApi provideRxTrackerApi(RxTrackerApiModule instance, Retrofit retrofit) {
    // A null from the module method is rejected here with a NullPointerException instead of being
    // returned to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRxTrackerApi(retrofit));
  }
}
