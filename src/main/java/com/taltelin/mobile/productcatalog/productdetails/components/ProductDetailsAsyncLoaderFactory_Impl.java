/*
 * Implements ProductDetailsAsyncLoaderFactory by passing each request to
 * ProductDetailsAsyncLoader_Factory. The interface takes storeId before banner, while the delegate
 * takes banner first, so create swaps those two. The static create wraps one instance in an
 * InstanceFactory, so that provider hands back the same factory every time.
 */
package com.taltelin.mobile.productcatalog.productdetails.components;

import com.taltelin.mobile.store.model.StoreId;
import com.taltelin.mobile.util.Either;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductDetailsAsyncLoaderFactory_Impl implements ProductDetailsAsyncLoaderFactory {
  private final ProductDetailsAsyncLoader_Factory delegateFactory;

  ProductDetailsAsyncLoaderFactory_Impl(ProductDetailsAsyncLoader_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProductDetailsAsyncLoader create(StoreId storeId, String banner, String fulfillmentType,
      Either<UpcIdentifier, NameIdentifier> productIdentifier) {
    return delegateFactory.get(banner, storeId, fulfillmentType, productIdentifier);
  }

  public static Provider<ProductDetailsAsyncLoaderFactory> create(
    ProductDetailsAsyncLoader_Factory delegateFactory) {
    return InstanceFactory.create(new ProductDetailsAsyncLoaderFactory_Impl(delegateFactory));
  }
}
