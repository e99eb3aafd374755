/*
 * Hands Dagger a ProductDetailsCarouselService built by ModifyModule.Companion from a Retrofit
 * instance, which is pulled from the injected provider on every get() call.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.service.ProductDetailsCarouselService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ModifyModule_Companion_ProvideProductDetailsCarouselServiceApiFactory implements Factory<ProductDetailsCarouselService> {
  private final Provider<Retrofit> retrofitProvider;

  public ModifyModule_Companion_ProvideProductDetailsCarouselServiceApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductDetailsCarouselService get() {
    return provideProductDetailsCarouselServiceApi(retrofitProvider.get());
  }

  /**
   * Each call returns a new factory around the given provider, and the factory keeps no other
   * state.
   */
  public static ModifyModule_Companion_ProvideProductDetailsCarouselServiceApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ModifyModule_Companion_ProvideProductDetailsCarouselServiceApiFactory(retrofitProvider);
  }

  public static ProductDetailsCarouselService provideProductDetailsCarouselServiceApi(
      Retrofit retrofit) {
    // A null return from the module method becomes a NullPointerException here instead of an
    // injected null.
    return Preconditions.checkNotNullFromProvides(ModifyModule.Companion.provideProductDetailsCarouselServiceApi(retrofit));
  }
}
