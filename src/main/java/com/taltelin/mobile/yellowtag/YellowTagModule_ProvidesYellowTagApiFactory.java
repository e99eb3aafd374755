/*
 * Supplies YellowTagApi to Dagger. Each get() resolves Retrofit and passes it to
 * YellowTagModule.providesYellowTagApi, and a null result is rejected.
 */
package com.taltelin.mobile.yellowtag;

import com.taltelin.mobile.yellowtag.service.ws.YellowTagApi;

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
public final class YellowTagModule_ProvidesYellowTagApiFactory implements Factory<YellowTagApi> {
  private final YellowTagModule module;

  private final Provider<Retrofit> retrofitProvider;

  public YellowTagModule_ProvidesYellowTagApiFactory(YellowTagModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public YellowTagApi get() {
    // Retrofit is resolved and the module method is called on each invocation; this factory holds
    // no cached API instance.
    return providesYellowTagApi(module, retrofitProvider.get());
  }

  public static YellowTagModule_ProvidesYellowTagApiFactory create(YellowTagModule module,
      Provider<Retrofit> retrofitProvider) {
    return new YellowTagModule_ProvidesYellowTagApiFactory(module, retrofitProvider);
  }

  public static YellowTagApi providesYellowTagApi(YellowTagModule instance, Retrofit retrofit) {
    // A null return from the module method raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesYellowTagApi(retrofit));
  }
}
