/*
 * Supplies ProductCatalogApi to Dagger from Retrofit through EnrichedProductApiModule. Several
 * other factories in this package take a Provider of this type, so one get() here can sit
 * underneath their builds. Each call goes to the module again, because nothing is cached.
 */
package com.taltelin.mobile.productcatalog.dagger;

import com.taltelin.mobile.commons.service.ProductCatalogApi;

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
public final class EnrichedProductApiModule_ProvidesProductCatalogApiFactory implements Factory<ProductCatalogApi> {
  private final EnrichedProductApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EnrichedProductApiModule_ProvidesProductCatalogApiFactory(
      EnrichedProductApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductCatalogApi get() {
    // The Retrofit provider is called once per get(), and its result goes straight to the module
    // method.
    return providesProductCatalogApi(module, retrofitProvider.get());
  }

  public static EnrichedProductApiModule_ProvidesProductCatalogApiFactory create(
      EnrichedProductApiModule module, Provider<Retrofit> retrofitProvider) {
    return new EnrichedProductApiModule_ProvidesProductCatalogApiFactory(module, retrofitProvider);
  }

  public static ProductCatalogApi providesProductCatalogApi(EnrichedProductApiModule instance,
      Retrofit retrofit) {
    // The null check guards every downstream binding that takes ProductCatalogApi, such as the
    // retriever, the remote data source and the coupon UPC fetcher factories.
    return Preconditions.checkNotNullFromProvides(instance.providesProductCatalogApi(retrofit));
  }
}
