/*
 * Supplies CouponToUpcFetcher to Dagger from four inputs: an EnrichedProductFetcher, the product
 * catalog API, the configuration component and the product repository. Each get() requests all
 * four in that order and hands them to EnrichedProductCatalogModule. The repository input reaches
 * the deepest, since building it can pull the local and remote data sources, the DAO and the
 * catalog API. The result is null-checked and not cached here.
 */
package com.taltelin.mobile.productcatalog.dagger;

import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.commons.ProductRepository;
import com.taltelin.mobile.commons.service.CouponToUpcFetcher;
import com.taltelin.mobile.commons.service.ProductCatalogApi;
import com.taltelin.mobile.configuration.ConfigurationComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnrichedProductCatalogModule_ProvidesCouponUPCFetcherFactory implements Factory<CouponToUpcFetcher> {
  private final EnrichedProductCatalogModule module;

  private final Provider<EnrichedProductFetcher> enrichedProductFetcherProvider;

  private final Provider<ProductCatalogApi> productCatalogApiProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  // Resolving this provider may build a whole ProductRepository chain, so this is the costliest
  // input per get() unless the component shares it.
  private final Provider<ProductRepository> productRepositoryProvider;

  public EnrichedProductCatalogModule_ProvidesCouponUPCFetcherFactory(
      EnrichedProductCatalogModule module,
      Provider<EnrichedProductFetcher> enrichedProductFetcherProvider,
      Provider<ProductCatalogApi> productCatalogApiProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.module = module;
    this.enrichedProductFetcherProvider = enrichedProductFetcherProvider;
    this.productCatalogApiProvider = productCatalogApiProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public CouponToUpcFetcher get() {
    // The four providers are called left to right. A failure in an earlier one means the
    // repository chain after it is never built.
    return providesCouponUPCFetcher(module, enrichedProductFetcherProvider.get(), productCatalogApiProvider.get(), configurationComponentProvider.get(), productRepositoryProvider.get());
  }

  public static EnrichedProductCatalogModule_ProvidesCouponUPCFetcherFactory create(
      EnrichedProductCatalogModule module,
      Provider<EnrichedProductFetcher> enrichedProductFetcherProvider,
      Provider<ProductCatalogApi> productCatalogApiProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    // create takes providers, not values, so none of the four dependencies is resolved until get()
    // is called.
    return new EnrichedProductCatalogModule_ProvidesCouponUPCFetcherFactory(module, enrichedProductFetcherProvider, productCatalogApiProvider, configurationComponentProvider, productRepositoryProvider);
  }

  public static CouponToUpcFetcher providesCouponUPCFetcher(
      EnrichedProductCatalogModule instance, EnrichedProductFetcher enrichedProductFetcher,
      ProductCatalogApi productCatalogApi, ConfigurationComponent configurationComponent,
      ProductRepository productRepository) {
    // checkNotNullFromProvides throws a NullPointerException when providesCouponUPCFetcher returns
    // null, so injectors of CouponToUpcFetcher never see null.
    return Preconditions.checkNotNullFromProvides(instance.providesCouponUPCFetcher(enrichedProductFetcher, productCatalogApi, configurationComponent, productRepository));
  }
}
