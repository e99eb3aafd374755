/*
 * Builds MapPromotionsRepo instances for dependency injection. The factory holds five providers
 * from construction. Each get() pulls one value from every provider and hands them to newInstance,
 * which calls the repository constructor. The factory keeps no built repository, so every get()
 * returns a new object, though the providers themselves may hand back shared dependencies.
 */
package com.taltelin.mobile.instore.map.pomotions;

import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class MapPromotionsRepo_Factory implements Factory<MapPromotionsRepo> {
  /**
   * Providers are stored unresolved, so building the factory creates none of the repository's
   * dependencies; values are fetched only when get() runs.
   */
  private final Provider<MapPromotionsApi> mapPromosApiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<ApplicationEnvironmentComponent> environmentProvider;

  private final Provider<EnrichedProductFetcher> productFetcherProvider;

  public MapPromotionsRepo_Factory(Provider<MapPromotionsApi> mapPromosApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<TaltelinBanner> bannerProvider,
      Provider<ApplicationEnvironmentComponent> environmentProvider,
      Provider<EnrichedProductFetcher> productFetcherProvider) {
    this.mapPromosApiProvider = mapPromosApiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.bannerProvider = bannerProvider;
    this.environmentProvider = environmentProvider;
    this.productFetcherProvider = productFetcherProvider;
  }

  @Override
  public MapPromotionsRepo get() {
    // Providers are read left to right in constructor-parameter order. If one throws, the later
    // ones are never asked and no repository is built.
    return newInstance(mapPromosApiProvider.get(), dispatcherProvider.get(), bannerProvider.get(), environmentProvider.get(), productFetcherProvider.get());
  }

  /**
   * Only wraps the given providers in a new factory and resolves none of them, matching what the
   * constructor does.
   */
  public static MapPromotionsRepo_Factory create(
      Provider<MapPromotionsApi> mapPromosApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<TaltelinBanner> bannerProvider,
      Provider<ApplicationEnvironmentComponent> environmentProvider,
      Provider<EnrichedProductFetcher> productFetcherProvider) {
    return new MapPromotionsRepo_Factory(mapPromosApiProvider, dispatcherProvider, bannerProvider, environmentProvider, productFetcherProvider);
  }

  /**
   * Skips the providers so a caller that already holds the five values can build the repository
   * directly. Its argument order must track the MapPromotionsRepo constructor, since the values
   * are passed straight through.
   */
  public static MapPromotionsRepo newInstance(MapPromotionsApi mapPromosApi,
      CoroutineDispatcher dispatcher, TaltelinBanner banner,
      ApplicationEnvironmentComponent environment, EnrichedProductFetcher productFetcher) {
    return new MapPromotionsRepo(mapPromosApi, dispatcher, banner, environment, productFetcher);
  }
}
