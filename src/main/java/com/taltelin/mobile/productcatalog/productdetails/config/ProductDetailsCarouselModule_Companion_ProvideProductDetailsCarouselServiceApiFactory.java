/*
 * Supplies ProductDetailsCarouselService to Dagger. It passes the Retrofit object from its single
 * provider to the provider method on ProductDetailsCarouselModule.Companion. No module object is
 * held, because that method is reached through the companion. The provider is not queried until
 * get() is called.
 */
package com.taltelin.mobile.productcatalog.productdetails.config;

import com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.service.ProductDetailsCarouselService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ProductDetailsCarouselModule_Companion_ProvideProductDetailsCarouselServiceApiFactory implements Factory<ProductDetailsCarouselService> {
  private final Provider<Retrofit> retrofitProvider;

  public ProductDetailsCarouselModule_Companion_ProvideProductDetailsCarouselServiceApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductDetailsCarouselService get() {
    // Retrofit is fetched from the provider again on every call, and the service method runs each
    // time.
    return provideProductDetailsCarouselServiceApi(retrofitProvider.get());
  }

  public static ProductDetailsCarouselModule_Companion_ProvideProductDetailsCarouselServiceApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProductDetailsCarouselModule_Companion_ProvideProductDetailsCarouselServiceApiFactory(retrofitProvider);
  }

  public static ProductDetailsCarouselService provideProductDetailsCarouselServiceApi(
      Retrofit retrofit) {
    // If the companion method returns null, checkNotNullFromProvides turns it into a
    // NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(ProductDetailsCarouselModule.Companion.provideProductDetailsCarouselServiceApi(retrofit));
  }
}
