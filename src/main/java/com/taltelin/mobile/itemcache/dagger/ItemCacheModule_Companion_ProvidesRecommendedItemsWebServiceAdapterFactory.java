/*
 * Supplies a RecommendedProductWebServiceAdapter by calling
 * ItemCacheModule.Companion.providesRecommendedItemsWebServiceAdapter. That module method receives
 * a Retrofit instance, the banner, the StartMyCart API, an EnrichedProductFetcher and the feature
 * toggles. Providers are held until get(), which resolves them and routes through the static
 * method, where the result is checked for null before it is returned.
 */
package com.taltelin.mobile.itemcache.dagger;

import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.commons.service.ALayerStartMyCartApi;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.itemcache.service.ws.RecommendedProductWebServiceAdapter;
import com.taltelin.mobile.toggle.Toggles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ItemCacheModule_Companion_ProvidesRecommendedItemsWebServiceAdapterFactory implements Factory<RecommendedProductWebServiceAdapter> {
  /**
   * The Retrofit provider is resolved on each get(), so the adapter always receives whatever
   * Retrofit instance the graph currently supplies.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<ALayerStartMyCartApi> aLayerStartMyCartApiProvider;

  /**
   * Holds the fetcher provider, which is read only inside get(), so it is not resolved when the
   * factory is built.
   */
  private final Provider<EnrichedProductFetcher> enrichedProductFetcherProvider;

  private final Provider<Toggles> togglesProvider;

  public ItemCacheModule_Companion_ProvidesRecommendedItemsWebServiceAdapterFactory(
      Provider<Retrofit> retrofitProvider, Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<ALayerStartMyCartApi> aLayerStartMyCartApiProvider,
      Provider<EnrichedProductFetcher> enrichedProductFetcherProvider,
      Provider<Toggles> togglesProvider) {
    this.retrofitProvider = retrofitProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.aLayerStartMyCartApiProvider = aLayerStartMyCartApiProvider;
    this.enrichedProductFetcherProvider = enrichedProductFetcherProvider;
    this.togglesProvider = togglesProvider;
  }

  @Override
  public RecommendedProductWebServiceAdapter get() {
    // Resolves the five providers left to right, Retrofit first and toggles last, and asks the
    // module for an adapter each time. No result is cached in this factory.
    return providesRecommendedItemsWebServiceAdapter(retrofitProvider.get(), taltelinBannerProvider.get(), aLayerStartMyCartApiProvider.get(), enrichedProductFetcherProvider.get(), togglesProvider.get());
  }

  public static ItemCacheModule_Companion_ProvidesRecommendedItemsWebServiceAdapterFactory create(
      Provider<Retrofit> retrofitProvider, Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<ALayerStartMyCartApi> aLayerStartMyCartApiProvider,
      Provider<EnrichedProductFetcher> enrichedProductFetcherProvider,
      Provider<Toggles> togglesProvider) {
    return new ItemCacheModule_Companion_ProvidesRecommendedItemsWebServiceAdapterFactory(retrofitProvider, taltelinBannerProvider, aLayerStartMyCartApiProvider, enrichedProductFetcherProvider, togglesProvider);
  }

  /**
   * Usable directly with resolved values. A null from the module method is turned into a
   * NullPointerException by checkNotNullFromProvides, so callers never receive a null adapter.
   */
  public static RecommendedProductWebServiceAdapter providesRecommendedItemsWebServiceAdapter(
      Retrofit retrofit, TaltelinBanner taltelinBanner, ALayerStartMyCartApi aLayerStartMyCartApi,
      EnrichedProductFetcher enrichedProductFetcher, Toggles toggles) {
    return Preconditions.checkNotNullFromProvides(ItemCacheModule.Companion.providesRecommendedItemsWebServiceAdapter(retrofit, taltelinBanner, aLayerStartMyCartApi, enrichedProductFetcher, toggles));
  }
}
