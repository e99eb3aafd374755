/*
 * Supplies BootstrapPromotionsApi to Dagger by delegating to PromotionsModule.provideAmpApi with a
 * Retrofit taken from the provider. get is the per-request path, and the static provideAmpApi can
 * be called directly with a ready Retrofit.
 */
package com.taltelin.mobile.home.promotions.wiring;

import com.taltelin.mobile.home.promotions.network.api.BootstrapPromotionsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class PromotionsModule_ProvideAmpApiFactory implements Factory<BootstrapPromotionsApi> {
  private final PromotionsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PromotionsModule_ProvideAmpApiFactory(PromotionsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BootstrapPromotionsApi get() {
    // The Retrofit provider is queried on every get call. Whether that yields a new instance
    // depends on how Retrofit is bound.
    return provideAmpApi(module, retrofitProvider.get());
  }

  public static PromotionsModule_ProvideAmpApiFactory create(PromotionsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PromotionsModule_ProvideAmpApiFactory(module, retrofitProvider);
  }

  public static BootstrapPromotionsApi provideAmpApi(PromotionsModule instance,
      Retrofit retrofit) {
    // A null return from the module method becomes a NullPointerException here, instead of a null
    // being injected later.
    return Preconditions.checkNotNullFromProvides(instance.provideAmpApi(retrofit));
  }
}
