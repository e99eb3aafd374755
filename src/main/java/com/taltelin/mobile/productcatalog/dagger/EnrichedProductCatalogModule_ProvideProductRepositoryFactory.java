/*
 * Supplies ProductRepository to Dagger by combining the local data source, the remote data source
 * and the LAF selectors through EnrichedProductCatalogModule. The local source is itself built
 * from the DAO, an executor and a coupon state retriever, and the remote one from the catalog API.
 * One get() here can therefore pull that whole chain. The repository is returned null-checked and
 * uncached.
 */
package com.taltelin.mobile.productcatalog.dagger;

import com.taltelin.mobile.commons.ProductRepository;
import com.taltelin.mobile.commons.data.datasource.local.ProductLocalDataSource;
import com.taltelin.mobile.commons.data.datasource.remote.ProductRemoteDataSource;
import com.taltelin.mobile.modality.data.LAFSelectors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnrichedProductCatalogModule_ProvideProductRepositoryFactory implements Factory<ProductRepository> {
  private final EnrichedProductCatalogModule module;

  private final Provider<ProductLocalDataSource> productLocalDataSourceProvider;

  private final Provider<ProductRemoteDataSource> productRemoteDataSourceProvider;

  // The same LAFSelectors type also feeds ProductCardBuilderImpl_Factory. Whether both receive one
  // shared instance is up to the component's scoping.
  private final Provider<LAFSelectors> lafSelectorsProvider;

  public EnrichedProductCatalogModule_ProvideProductRepositoryFactory(
      EnrichedProductCatalogModule module,
      Provider<ProductLocalDataSource> productLocalDataSourceProvider,
      Provider<ProductRemoteDataSource> productRemoteDataSourceProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    this.module = module;
    this.productLocalDataSourceProvider = productLocalDataSourceProvider;
    this.productRemoteDataSourceProvider = productRemoteDataSourceProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public ProductRepository get() {
    // The local source is resolved first, so its DAO, executor and coupon retriever are all built
    // before the remote side is asked for anything.
    return provideProductRepository(module, productLocalDataSourceProvider.get(), productRemoteDataSourceProvider.get(), lafSelectorsProvider.get());
  }

  // Only the providers are stored here, so a cycle or failure in the chain shows up at the first
  // get(), not at create().
  public static EnrichedProductCatalogModule_ProvideProductRepositoryFactory create(
      EnrichedProductCatalogModule module,
      Provider<ProductLocalDataSource> productLocalDataSourceProvider,
      Provider<ProductRemoteDataSource> productRemoteDataSourceProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new EnrichedProductCatalogModule_ProvideProductRepositoryFactory(module, productLocalDataSourceProvider, productRemoteDataSourceProvider, lafSelectorsProvider);
  }

  public static ProductRepository provideProductRepository(
      EnrichedProductCatalogModule instance, ProductLocalDataSource productLocalDataSource,
      ProductRemoteDataSource productRemoteDataSource, LAFSelectors lafSelectors) {
    // A null repository from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideProductRepository(productLocalDataSource, productRemoteDataSource, lafSelectors));
  }
}
