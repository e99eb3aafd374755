/*
 * Builds RecentItemsInteractor for Dagger from four providers: the recent items API, the
 * configuration component, the product repository and the enriched product fetcher. get asks each
 * provider for a value on every call and hands the four values to newInstance, which calls the
 * constructor. create is the static way to build the factory from the same providers.
 */
package com.taltelin.mobile.purchasehistory.recentitems.network;

import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.commons.ProductRepository;
import com.taltelin.mobile.configuration.ConfigurationComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RecentItemsInteractor_Factory implements Factory<RecentItemsInteractor> {
  private final Provider<RecentItemsApi> apiProvider;

  private final Provider<ConfigurationComponent> configProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<EnrichedProductFetcher> productFetcherProvider;

  public RecentItemsInteractor_Factory(Provider<RecentItemsApi> apiProvider,
      Provider<ConfigurationComponent> configProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<EnrichedProductFetcher> productFetcherProvider) {
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.productFetcherProvider = productFetcherProvider;
  }

  @Override
  public RecentItemsInteractor get() {
    // The providers are queried in constructor argument order each time; whether repeated calls
    // share instances depends on how each provider is bound.
    return newInstance(apiProvider.get(), configProvider.get(), productRepositoryProvider.get(), productFetcherProvider.get());
  }

  public static RecentItemsInteractor_Factory create(Provider<RecentItemsApi> apiProvider,
      Provider<ConfigurationComponent> configProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<EnrichedProductFetcher> productFetcherProvider) {
    return new RecentItemsInteractor_Factory(apiProvider, configProvider, productRepositoryProvider, productFetcherProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build an interactor without going through
   * providers.
   */
  public static RecentItemsInteractor newInstance(RecentItemsApi api, ConfigurationComponent config,
      ProductRepository productRepository, EnrichedProductFetcher productFetcher) {
    return new RecentItemsInteractor(api, config, productRepository, productFetcher);
  }
}
