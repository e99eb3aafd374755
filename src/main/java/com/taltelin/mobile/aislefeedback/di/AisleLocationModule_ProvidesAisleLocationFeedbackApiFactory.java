/*
 * Supplies the AisleLocationFeedbackApi for injection by delegating to AisleLocationModule. get()
 * takes a Retrofit from its provider on every call and passes it, with the stored module, to the
 * static providesAisleLocationFeedbackApi, which calls the module's own method. create() and the
 * constructor only store their arguments, so nothing is built until get() runs.
 */
package com.taltelin.mobile.aislefeedback.di;

import com.taltelin.mobile.aislefeedback.service.AisleLocationFeedbackApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AisleLocationModule_ProvidesAisleLocationFeedbackApiFactory implements Factory<AisleLocationFeedbackApi> {
  private final AisleLocationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AisleLocationModule_ProvidesAisleLocationFeedbackApiFactory(AisleLocationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AisleLocationFeedbackApi get() {
    return providesAisleLocationFeedbackApi(module, retrofitProvider.get());
  }

  public static AisleLocationModule_ProvidesAisleLocationFeedbackApiFactory create(
      AisleLocationModule module, Provider<Retrofit> retrofitProvider) {
    return new AisleLocationModule_ProvidesAisleLocationFeedbackApiFactory(module, retrofitProvider);
  }

  public static AisleLocationFeedbackApi providesAisleLocationFeedbackApi(AisleLocationModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module's method returns null,
    // so get() never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providesAisleLocationFeedbackApi(retrofit));
  }
}
