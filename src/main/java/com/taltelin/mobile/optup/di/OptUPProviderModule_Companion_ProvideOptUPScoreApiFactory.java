/*
 * Supplies OptUPApi to the graph. It takes a Retrofit provider and passes the Retrofit instance to
 * the companion-object provider method, then rejects a null result.
 */
package com.taltelin.mobile.optup.di;

import com.taltelin.mobile.optup.service.OptUPApi;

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
public final class OptUPProviderModule_Companion_ProvideOptUPScoreApiFactory implements Factory<OptUPApi> {
  private final Provider<Retrofit> retrofitProvider;

  public OptUPProviderModule_Companion_ProvideOptUPScoreApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OptUPApi get() {
    // The Retrofit provider is read on each call, not at construction, so every get() runs the
    // provider method again.
    return provideOptUPScoreApi(retrofitProvider.get());
  }

  public static OptUPProviderModule_Companion_ProvideOptUPScoreApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OptUPProviderModule_Companion_ProvideOptUPScoreApiFactory(retrofitProvider);
  }

  // The static form lets callers hand in a Retrofit instance directly. checkNotNullFromProvides
  // throws a NullPointerException if the provider method returns null.
  public static OptUPApi provideOptUPScoreApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(OptUPProviderModule.Companion.provideOptUPScoreApi(retrofit));
  }
}
