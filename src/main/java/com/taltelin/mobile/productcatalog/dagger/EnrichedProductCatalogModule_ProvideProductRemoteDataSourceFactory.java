/*
 * Supplies ProductRemoteDataSource to Dagger from a ProductCatalogApi via
 * EnrichedProductCatalogModule. Each get() requests the API from its provider and lets the module
 * build the data source. The result is null-checked and not cached.
 */
package com.taltelin.mobile.productcatalog.dagger;

import com.taltelin.mobile.commons.data.datasource.remote.ProductRemoteDataSource;
import com.taltelin.mobile.commons.service.ProductCatalogApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnrichedProductCatalogModule_ProvideProductRemoteDataSourceFactory implements Factory<ProductRemoteDataSource> {
  private final EnrichedProductCatalogModule module;

  private final Provider<ProductCatalogApi> productCatalogApiProvider;

  public EnrichedProductCatalogModule_ProvideProductRemoteDataSourceFactory(
      EnrichedProductCatalogModule module,
      Provider<ProductCatalogApi> productCatalogApiProvider) {
    this.module = module;
    this.productCatalogApiProvider = productCatalogApiProvider;
  }

  @Override
  public ProductRemoteDataSource get() {
    // Resolving the catalog API here may in turn resolve Retrofit, depending on which provider was
    // passed in.
    return provideProductRemoteDataSource(module, productCatalogApiProvider.get());
  }

  public static EnrichedProductCatalogModule_ProvideProductRemoteDataSourceFactory create(
      EnrichedProductCatalogModule module,
      Provider<ProductCatalogApi> productCatalogApiProvider) {
    return new EnrichedProductCatalogModule_ProvideProductRemoteDataSourceFactory(module, productCatalogApiProvider);
  }

  public static ProductRemoteDataSource provideProductRemoteDataSource(
      EnrichedProductCatalogModule instance, ProductCatalogApi productCatalogApi) {
    // checkNotNullFromProvides throws a NullPointerException if provideProductRemoteDataSource
    // returns null, so ProductRepository never receives a null remote source from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideProductRemoteDataSource(productCatalogApi));
  }
}
