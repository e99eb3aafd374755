/*
 * Dagger factory that builds a RecommendedProductWebServiceAdapter from five dependencies: the
 * recommended-products service, the banner, the ALayerStartMyCartApi, the enriched-product fetcher
 * and the toggles. The component obtains the factory through create, passing one Provider per
 * dependency. Each get call then pulls a value from every Provider and hands the values to
 * newInstance, which calls the adapter's constructor. The factory keeps no built adapter, so any
 * reuse across calls depends on how the Providers and the component are scoped.
 */
package com.taltelin.mobile.itemcache.service.ws;

import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.commons.service.ALayerStartMyCartApi;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.toggle.Toggles;

import commons.service.RecommendedProductsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RecommendedProductWebServiceAdapter_Factory implements Factory<RecommendedProductWebServiceAdapter> {
  /**
   * Providers are held rather than resolved in the constructor, so each dependency is fetched only
   * when get runs.
   */
  private final Provider<RecommendedProductsService> recommendedProductsServiceProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<ALayerStartMyCartApi> aLayerStartMyCartApiProvider;

  private final Provider<EnrichedProductFetcher> enrichedProductFetcherProvider;

  private final Provider<Toggles> togglesProvider;

  public RecommendedProductWebServiceAdapter_Factory(
      Provider<RecommendedProductsService> recommendedProductsServiceProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<ALayerStartMyCartApi> aLayerStartMyCartApiProvider,
      Provider<EnrichedProductFetcher> enrichedProductFetcherProvider,
      Provider<Toggles> togglesProvider) {
    this.recommendedProductsServiceProvider = recommendedProductsServiceProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.aLayerStartMyCartApiProvider = aLayerStartMyCartApiProvider;
    this.enrichedProductFetcherProvider = enrichedProductFetcherProvider;
    this.togglesProvider = togglesProvider;
  }

  @Override
  public RecommendedProductWebServiceAdapter get() {
    // Arguments are passed by position in the constructor's parameter order. A reordered or added
    // constructor parameter must be matched here and in newInstance.
    return newInstance(recommendedProductsServiceProvider.get(), taltelinBannerProvider.get(), aLayerStartMyCartApiProvider.get(), enrichedProductFetcherProvider.get(), togglesProvider.get());
  }

  public static RecommendedProductWebServiceAdapter_Factory create(
      Provider<RecommendedProductsService> recommendedProductsServiceProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<ALayerStartMyCartApi> aLayerStartMyCartApiProvider,
      Provider<EnrichedProductFetcher> enrichedProductFetcherProvider,
      Provider<Toggles> togglesProvider) {
    return new RecommendedProductWebServiceAdapter_Factory(recommendedProductsServiceProvider, taltelinBannerProvider, aLayerStartMyCartApiProvider, enrichedProductFetcherProvider, togglesProvider);
  }

  public static RecommendedProductWebServiceAdapter newInstance(
      RecommendedProductsService recommendedProductsService, TaltelinBanner taltelinBanner,
      ALayerStartMyCartApi aLayerStartMyCartApi, EnrichedProductFetcher enrichedProductFetcher,
      Toggles toggles) {
    // Static entry point for callers that already hold the five dependencies. get goes through it
    // too, so both paths build the adapter the same way.
    return new RecommendedProductWebServiceAdapter(recommendedProductsService, taltelinBanner, aLayerStartMyCartApi, enrichedProductFetcher, toggles);
  }
}
