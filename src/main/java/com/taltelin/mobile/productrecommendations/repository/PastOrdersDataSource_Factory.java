/*
 * Builds PastOrdersDataSource objects for Dagger's dependency graph. The only state is the six
 * Provider references given to the constructor. Each get() call asks every one of them for a value
 * and passes the six results, in a fixed order, to newInstance, which runs the
 * PastOrdersDataSource constructor. create wraps a set of providers in a new factory, while
 * newInstance serves callers that already hold the dependencies.
 */
package com.taltelin.mobile.productrecommendations.repository;

import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.productrecommendations.servicemanager.ProductRecommendationsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class PastOrdersDataSource_Factory implements Factory<PastOrdersDataSource> {
  private final Provider<ProductRecommendationsApi> apiProvider;

  private final Provider<EnrichedProductFetcher> productFetcherProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  /**
   * The dispatcher goes to the constructor as its last argument, and this factory neither picks it
   * nor changes it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PastOrdersDataSource_Factory(Provider<ProductRecommendationsApi> apiProvider,
      Provider<EnrichedProductFetcher> productFetcherProvider,
      Provider<CartHelper> cartHelperProvider, Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.productFetcherProvider = productFetcherProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * The providers are queried again on every call. Whether two results share dependencies, or are
   * even the same object, therefore depends on how each provider is scoped, not on this factory.
   */
  @Override
  public PastOrdersDataSource get() {
    return newInstance(apiProvider.get(), productFetcherProvider.get(), cartHelperProvider.get(), taltelinBannerProvider.get(), lafSelectorsProvider.get(), ioDispatcherProvider.get());
  }

  public static PastOrdersDataSource_Factory create(
      Provider<ProductRecommendationsApi> apiProvider,
      Provider<EnrichedProductFetcher> productFetcherProvider,
      Provider<CartHelper> cartHelperProvider, Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PastOrdersDataSource_Factory(apiProvider, productFetcherProvider, cartHelperProvider, taltelinBannerProvider, lafSelectorsProvider, ioDispatcherProvider);
  }

  /**
   * The parameter order mirrors the PastOrdersDataSource constructor. Values pass through
   * unchanged with no null checks here, so whatever a provider yields reaches that constructor as
   * is.
   */
  public static PastOrdersDataSource newInstance(ProductRecommendationsApi api,
      EnrichedProductFetcher productFetcher, CartHelper cartHelper, TaltelinBanner taltelinBanner,
      LAFSelectors lafSelectors, CoroutineDispatcher ioDispatcher) {
    return new PastOrdersDataSource(api, productFetcher, cartHelper, taltelinBanner, lafSelectors, ioDispatcher);
  }
}
