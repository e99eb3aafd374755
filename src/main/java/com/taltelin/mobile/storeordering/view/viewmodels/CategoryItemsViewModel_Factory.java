/*
 * Builds CategoryItemsViewModel instances for Dagger from five javax.inject Providers: a coroutine
 * dispatcher, the enriched product fetcher, the banner, the store order checkout and the
 * telemeter. The constructor and the static create only store the providers. Nothing is resolved
 * until get(), which asks each provider for a value and passes the five results to newInstance,
 * which calls the view-model constructor. The factory keeps no instance of its own, so whether two
 * view models share a dependency depends only on how each provider is scoped.
 */
package com.taltelin.mobile.storeordering.view.viewmodels;

import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.storeordering.model.StoreOrderCheckout;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class CategoryItemsViewModel_Factory implements Factory<CategoryItemsViewModel> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<EnrichedProductFetcher> productFetcherProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<StoreOrderCheckout> storeOrderCheckoutProvider;

  private final Provider<Telemeter> telemeterProvider;

  public CategoryItemsViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EnrichedProductFetcher> productFetcherProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<StoreOrderCheckout> storeOrderCheckoutProvider,
      Provider<Telemeter> telemeterProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.productFetcherProvider = productFetcherProvider;
    this.bannerProvider = bannerProvider;
    this.storeOrderCheckoutProvider = storeOrderCheckoutProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public CategoryItemsViewModel get() {
    // Providers are queried in argument order, dispatcher first and telemeter last, and every call
    // builds a new view model.
    return newInstance(dispatcherProvider.get(), productFetcherProvider.get(), bannerProvider.get(), storeOrderCheckoutProvider.get(), telemeterProvider.get());
  }

  public static CategoryItemsViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<EnrichedProductFetcher> productFetcherProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<StoreOrderCheckout> storeOrderCheckoutProvider,
      Provider<Telemeter> telemeterProvider) {
    return new CategoryItemsViewModel_Factory(dispatcherProvider, productFetcherProvider, bannerProvider, storeOrderCheckoutProvider, telemeterProvider);
  }

  /**
   * Takes values that are already resolved instead of providers, so a caller holding the five
   * dependencies can build a view model directly; the parameter order must match the view-model
   * constructor.
   */
  public static CategoryItemsViewModel newInstance(CoroutineDispatcher dispatcher,
      EnrichedProductFetcher productFetcher, TaltelinBanner banner,
      StoreOrderCheckout storeOrderCheckout, Telemeter telemeter) {
    return new CategoryItemsViewModel(dispatcher, productFetcher, banner, storeOrderCheckout, telemeter);
  }
}
