/*
 * Supplies ProductRemoteDataSourceImpl instances whose only dependency is the ProductCatalogApi.
 * get() reads the API provider and passes its value to newInstance, creating a new data source on
 * each call.
 */
package com.taltelin.mobile.commons.data.datasource.remote;

import com.taltelin.mobile.commons.service.ProductCatalogApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductRemoteDataSourceImpl_Factory implements Factory<ProductRemoteDataSourceImpl> {
  private final Provider<ProductCatalogApi> productCatalogApiProvider;

  public ProductRemoteDataSourceImpl_Factory(
      Provider<ProductCatalogApi> productCatalogApiProvider) {
    this.productCatalogApiProvider = productCatalogApiProvider;
  }

  @Override
  public ProductRemoteDataSourceImpl get() {
    return newInstance(productCatalogApiProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ProductRemoteDataSourceImpl_Factory create(
      Provider<ProductCatalogApi> productCatalogApiProvider) {
    return new ProductRemoteDataSourceImpl_Factory(productCatalogApiProvider);
  }

  /**
   * Direct construction path for callers that already hold a ProductCatalogApi; get() also uses it
   * after resolving the provider.
   */
  public static ProductRemoteDataSourceImpl newInstance(ProductCatalogApi productCatalogApi) {
    return new ProductRemoteDataSourceImpl(productCatalogApi);
  }
}
