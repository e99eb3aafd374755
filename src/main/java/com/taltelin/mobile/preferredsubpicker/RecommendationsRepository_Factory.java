/*
 * Builds a RecommendationsRepository from a carousel service, the configuration component, a
 * product repository, an enriched product fetcher and a coroutine dispatcher. The five providers
 * are held until get, which reads all of them in constructor order and passes the results to
 * newInstance. Because values are resolved per call, each get yields a separate repository built
 * from whatever the providers return at that moment.
 */
package com.taltelin.mobile.preferredsubpicker;

import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.commons.ProductRepository;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.service.ProductDetailsCarouselService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecommendationsRepository_Factory implements Factory<RecommendationsRepository> {
  // The field is named apiProvider but typed ProductDetailsCarouselService, and newInstance passes
  // its value as the first argument, api.
  private final Provider<ProductDetailsCarouselService> apiProvider;

  private final Provider<ConfigurationComponent> configProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<EnrichedProductFetcher> productFetcherProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RecommendationsRepository_Factory(Provider<ProductDetailsCarouselService> apiProvider,
      Provider<ConfigurationComponent> configProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<EnrichedProductFetcher> productFetcherProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.productFetcherProvider = productFetcherProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RecommendationsRepository get() {
    // There are no null checks, so a null from any provider reaches the constructor unchanged.
    // Arguments are evaluated left to right, so if one provider throws, the providers after it are
    // not called and no repository is built.
    return newInstance(apiProvider.get(), configProvider.get(), productRepositoryProvider.get(), productFetcherProvider.get(), dispatcherProvider.get());
  }

  public static RecommendationsRepository_Factory create(
      Provider<ProductDetailsCarouselService> apiProvider,
      Provider<ConfigurationComponent> configProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<EnrichedProductFetcher> productFetcherProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RecommendationsRepository_Factory(apiProvider, configProvider, productRepositoryProvider, productFetcherProvider, dispatcherProvider);
  }

  public static RecommendationsRepository newInstance(ProductDetailsCarouselService api,
      ConfigurationComponent config, ProductRepository productRepository,
      EnrichedProductFetcher productFetcher, CoroutineDispatcher dispatcher) {
    // Arguments go to the constructor in parameter order. newInstance bypasses the providers
    // entirely, for callers that already hold all five values.
    return new RecommendationsRepository(api, config, productRepository, productFetcher, dispatcher);
  }
}
