/*
 * Builds MyPurchasesProductUpdater for dependency injection from five providers: a product
 * converter, a coroutine dispatcher, the configuration component, the product repository and the
 * enriched-product fetcher. The constructor and create only store the providers. On each get, all
 * five are read and passed by position to newInstance, which calls the updater's constructor.
 * Nothing is cached here, so a new updater is built on every get.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view;

import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.commons.ProductRepository;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.productmanager.ProductConverterCoInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class MyPurchasesProductUpdater_Factory implements Factory<MyPurchasesProductUpdater> {
  private final Provider<ProductConverterCoInteractor> productConverterProvider;

  /**
   * The dispatcher comes in as a dependency, so the thread pool the updater runs on is set by the
   * injection graph, not here.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ConfigurationComponent> configProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<EnrichedProductFetcher> productFetcherProvider;

  public MyPurchasesProductUpdater_Factory(
      Provider<ProductConverterCoInteractor> productConverterProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConfigurationComponent> configProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<EnrichedProductFetcher> productFetcherProvider) {
    this.productConverterProvider = productConverterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.configProvider = configProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.productFetcherProvider = productFetcherProvider;
  }

  @Override
  public MyPurchasesProductUpdater get() {
    // Provider values are read in field order, and that order must match newInstance's parameters.
    // A provider that throws stops the build before the updater is constructed.
    return newInstance(
        productConverterProvider.get(),
        dispatcherProvider.get(),
        configProvider.get(),
        productRepositoryProvider.get(),
        productFetcherProvider.get());
  }

  /**
   * Static counterpart to the public constructor; it adds no checks.
   */
  public static MyPurchasesProductUpdater_Factory create(
      Provider<ProductConverterCoInteractor> productConverterProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ConfigurationComponent> configProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<EnrichedProductFetcher> productFetcherProvider) {
    return new MyPurchasesProductUpdater_Factory(productConverterProvider, dispatcherProvider, configProvider, productRepositoryProvider, productFetcherProvider);
  }

  /**
   * Lets tests or hand-written wiring supply the five collaborators directly, without any
   * providers.
   */
  public static MyPurchasesProductUpdater newInstance(
      ProductConverterCoInteractor productConverter, CoroutineDispatcher dispatcher,
      ConfigurationComponent config, ProductRepository productRepository,
      EnrichedProductFetcher productFetcher) {
    return new MyPurchasesProductUpdater(productConverter, dispatcher, config, productRepository, productFetcher);
  }
}
