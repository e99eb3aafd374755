/*
 * Supplies ProductDetailsCarouselInteractor instances to Dagger from four providers:
 * configuration, the carousel service, an enriched-product fetcher and a product repository.
 * create stores the providers, and get resolves all four on each call and passes them to
 * newInstance, which runs the interactor constructor. So every get yields a fresh interactor, and
 * this class shares no state beyond the providers.
 */
package com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.interactor;

import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.commons.ProductRepository;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.service.ProductDetailsCarouselService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailsCarouselInteractor_Factory implements Factory<ProductDetailsCarouselInteractor> {
  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<ProductDetailsCarouselService> productDetailsCarouselServiceProvider;

  private final Provider<EnrichedProductFetcher> productFetcherProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  // Keeps the providers unresolved, so no dependency is fetched until get is called.
  public ProductDetailsCarouselInteractor_Factory(
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<ProductDetailsCarouselService> productDetailsCarouselServiceProvider,
      Provider<EnrichedProductFetcher> productFetcherProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.configurationComponentProvider = configurationComponentProvider;
    this.productDetailsCarouselServiceProvider = productDetailsCarouselServiceProvider;
    this.productFetcherProvider = productFetcherProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ProductDetailsCarouselInteractor get() {
    // Resolves the providers in field order on every call. The four parameter types all differ, so
    // passing them in the wrong order would fail to compile.
    return newInstance(configurationComponentProvider.get(), productDetailsCarouselServiceProvider.get(), productFetcherProvider.get(), productRepositoryProvider.get());
  }

  public static ProductDetailsCarouselInteractor_Factory create(
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<ProductDetailsCarouselService> productDetailsCarouselServiceProvider,
      Provider<EnrichedProductFetcher> productFetcherProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new ProductDetailsCarouselInteractor_Factory(configurationComponentProvider, productDetailsCarouselServiceProvider, productFetcherProvider, productRepositoryProvider);
  }

  // Builds the interactor straight from resolved values, and get delegates here once it has pulled
  // them from the providers.
  public static ProductDetailsCarouselInteractor newInstance(
      ConfigurationComponent configurationComponent,
      ProductDetailsCarouselService productDetailsCarouselService,
      EnrichedProductFetcher productFetcher, ProductRepository productRepository) {
    // Nothing is cached, so each call constructs a new interactor.
    return new ProductDetailsCarouselInteractor(configurationComponent, productDetailsCarouselService, productFetcher, productRepository);
  }
}
