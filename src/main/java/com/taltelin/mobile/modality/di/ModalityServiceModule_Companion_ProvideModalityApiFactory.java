/*
 * Supplies a ModalityApi to the dependency graph. get() pulls a Retrofit from its provider and
 * hands it to the companion's provideModalityApi. The static create and provideModalityApi methods
 * let callers build the factory, or run the provision directly, without an existing instance.
 */
package com.taltelin.mobile.modality.di;

import com.taltelin.mobile.modality.api.ModalityApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ModalityServiceModule_Companion_ProvideModalityApiFactory implements Factory<ModalityApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ModalityServiceModule_Companion_ProvideModalityApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ModalityApi get() {
    // The provider is asked again on every call, so whether one Retrofit is shared depends on that
    // provider.
    return provideModalityApi(retrofitProvider.get());
  }

  public static ModalityServiceModule_Companion_ProvideModalityApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ModalityServiceModule_Companion_ProvideModalityApiFactory(retrofitProvider);
  }

  public static ModalityApi provideModalityApi(Retrofit retrofit) {
    // A null from the companion method becomes an exception here instead of reaching injection
    // sites.
    return Preconditions.checkNotNullFromProvides(ModalityServiceModule.Companion.provideModalityApi(retrofit));
  }
}
