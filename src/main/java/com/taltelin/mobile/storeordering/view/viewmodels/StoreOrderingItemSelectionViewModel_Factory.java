/*
 * Supplies StoreOrderingItemSelectionViewModel instances to Dagger from six Providers: checkout,
 * repo, a coroutine dispatcher, the enriched product fetcher, the banner and the telemeter. The
 * constructor and create only keep the providers. Each get() resolves all six and passes them, in
 * that fixed order, to newInstance, which calls the view-model constructor. The factory holds no
 * instance of its own, so whether two view models share a dependency depends only on how each
 * provider is scoped.
 */
package com.taltelin.mobile.storeordering.view.viewmodels;

import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.storeordering.model.StoreOrderCheckout;
import com.taltelin.mobile.storeordering.network.StoreOrderingRepo;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class StoreOrderingItemSelectionViewModel_Factory implements Factory<StoreOrderingItemSelectionViewModel> {
  private final Provider<StoreOrderCheckout> storeOrderingCheckoutProvider;

  private final Provider<StoreOrderingRepo> storeOrderingRepoProvider;

  /**
   * The type here is only CoroutineDispatcher, so which dispatcher arrives is decided by the
   * binding that supplies this provider, not by this class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<EnrichedProductFetcher> productFetcherProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<Telemeter> telemeterProvider;

  public StoreOrderingItemSelectionViewModel_Factory(
      Provider<StoreOrderCheckout> storeOrderingCheckoutProvider,
      Provider<StoreOrderingRepo> storeOrderingRepoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<EnrichedProductFetcher> productFetcherProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<Telemeter> telemeterProvider) {
    this.storeOrderingCheckoutProvider = storeOrderingCheckoutProvider;
    this.storeOrderingRepoProvider = storeOrderingRepoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.productFetcherProvider = productFetcherProvider;
    this.bannerProvider = bannerProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public StoreOrderingItemSelectionViewModel get() {
    // Makes six provider lookups per call, in declaration order; if a provider throws, the
    // exception propagates and no view model is built.
    return newInstance(storeOrderingCheckoutProvider.get(), storeOrderingRepoProvider.get(), ioDispatcherProvider.get(), productFetcherProvider.get(), bannerProvider.get(), telemeterProvider.get());
  }

  public static StoreOrderingItemSelectionViewModel_Factory create(
      Provider<StoreOrderCheckout> storeOrderingCheckoutProvider,
      Provider<StoreOrderingRepo> storeOrderingRepoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<EnrichedProductFetcher> productFetcherProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<Telemeter> telemeterProvider) {
    return new StoreOrderingItemSelectionViewModel_Factory(storeOrderingCheckoutProvider, storeOrderingRepoProvider, ioDispatcherProvider, productFetcherProvider, bannerProvider, telemeterProvider);
  }

  /**
   * Calls the constructor directly with values already in hand. Because the dispatcher is a plain
   * parameter, a caller can pass any CoroutineDispatcher, and the parameter order must stay in
   * step with the constructor.
   */
  public static StoreOrderingItemSelectionViewModel newInstance(
      StoreOrderCheckout storeOrderingCheckout, StoreOrderingRepo storeOrderingRepo,
      CoroutineDispatcher ioDispatcher, EnrichedProductFetcher productFetcher, TaltelinBanner banner,
      Telemeter telemeter) {
    return new StoreOrderingItemSelectionViewModel(storeOrderingCheckout, storeOrderingRepo, ioDispatcher, productFetcher, banner, telemeter);
  }
}
