/*
 * Supplies ProductLocalDataSource to Dagger by feeding a ProductsDao, an Executor and a
 * CouponStateRetriever into EnrichedProductCatalogModule. All three are fetched fresh from their
 * providers on each get() and passed in that order. No instance is kept here, so any reuse depends
 * on how the component wraps this factory.
 */
package com.taltelin.mobile.productcatalog.dagger;

import com.taltelin.mobile.commons.data.datasource.local.ProductLocalDataSource;
import com.taltelin.mobile.commons.room.ProductsDao;
import com.taltelin.mobile.digitalcoupons.sql.CouponStateRetriever;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnrichedProductCatalogModule_ProvideProductLocalDataSourceFactory implements Factory<ProductLocalDataSource> {
  private final EnrichedProductCatalogModule module;

  private final Provider<ProductsDao> productsDaoProvider;

  // The Executor binding is unqualified, so whichever plain Executor the graph supplies is the one
  // handed to the data source.
  private final Provider<Executor> executorProvider;

  private final Provider<CouponStateRetriever> couponStateRetrieverProvider;

  public EnrichedProductCatalogModule_ProvideProductLocalDataSourceFactory(
      EnrichedProductCatalogModule module, Provider<ProductsDao> productsDaoProvider,
      Provider<Executor> executorProvider,
      Provider<CouponStateRetriever> couponStateRetrieverProvider) {
    this.module = module;
    this.productsDaoProvider = productsDaoProvider;
    this.executorProvider = executorProvider;
    this.couponStateRetrieverProvider = couponStateRetrieverProvider;
  }

  @Override
  public ProductLocalDataSource get() {
    // The DAO is built first, then the executor, then the coupon state retriever. When the last
    // comes from EnrichedProductCatalogModule_ProvideCouponStateRetrieverFactory, each call here
    // also yields a newly provided retriever.
    return provideProductLocalDataSource(module, productsDaoProvider.get(), executorProvider.get(), couponStateRetrieverProvider.get());
  }

  public static EnrichedProductCatalogModule_ProvideProductLocalDataSourceFactory create(
      EnrichedProductCatalogModule module, Provider<ProductsDao> productsDaoProvider,
      Provider<Executor> executorProvider,
      Provider<CouponStateRetriever> couponStateRetrieverProvider) {
    return new EnrichedProductCatalogModule_ProvideProductLocalDataSourceFactory(module, productsDaoProvider, executorProvider, couponStateRetrieverProvider);
  }

  public static ProductLocalDataSource provideProductLocalDataSource(
      EnrichedProductCatalogModule instance, ProductsDao productsDao, Executor executor,
      CouponStateRetriever couponStateRetriever) {
    // The module's return value must be non-null, otherwise checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProductLocalDataSource(productsDao, executor, couponStateRetriever));
  }
}
