/*
 * Supplies AmpApi for Dagger by calling the module's instance method provideAmpApi with a Retrofit
 * taken from its provider. The result passes through Preconditions.checkNotNullFromProvides, so a
 * null return from the module throws instead of entering the graph.
 */
package com.taltelin.mobile.amp.config;

import com.taltelin.mobile.amp.api.AmpApi;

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
public final class AmpApiModule_ProvideAmpApiFactory implements Factory<AmpApi> {
  // The module instance is kept because provideAmpApi is an instance method, not a static one.
  private final AmpApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AmpApiModule_ProvideAmpApiFactory(AmpApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AmpApi get() {
    return provideAmpApi(module, retrofitProvider.get());
  }

  public static AmpApiModule_ProvideAmpApiFactory create(AmpApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AmpApiModule_ProvideAmpApiFactory(module, retrofitProvider);
  }

  public static AmpApi provideAmpApi(AmpApiModule instance, Retrofit retrofit) {
    // A null result from the module throws NullPointerException here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAmpApi(retrofit));
  }
}
