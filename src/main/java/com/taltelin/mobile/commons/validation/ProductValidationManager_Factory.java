/*
 * Supplies ProductValidationManager instances by taking a ProductValidationApi from the stored
 * provider and passing it to the manager's constructor.
 */
package com.taltelin.mobile.commons.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductValidationManager_Factory implements Factory<ProductValidationManager> {
  private final Provider<ProductValidationApi> productValidationApiProvider;

  public ProductValidationManager_Factory(
      Provider<ProductValidationApi> productValidationApiProvider) {
    this.productValidationApiProvider = productValidationApiProvider;
  }

  @Override
  public ProductValidationManager get() {
    // Asks the provider and constructs a new manager on every call, so this factory keeps no
    // instance between calls.
    return newInstance(productValidationApiProvider.get());
  }

  public static ProductValidationManager_Factory create(
      Provider<ProductValidationApi> productValidationApiProvider) {
    return new ProductValidationManager_Factory(productValidationApiProvider);
  }

  public static ProductValidationManager newInstance(ProductValidationApi productValidationApi) {
    return new ProductValidationManager(productValidationApi);
  }
}
