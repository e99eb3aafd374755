/*
 * Builds StoreProductSearchManager objects from eight dependency providers that are held from
 * construction onward. A caller gets a factory through create or the constructor. Each call to get
 * then resolves every provider once, in constructor-parameter order, and hands the results to
 * newInstance, which calls the manager's constructor positionally. newInstance can also be called
 * directly with ready-made dependencies, which skips the providers entirely. The factory keeps no
 * state besides the providers and caches nothing, so every get yields a new manager.
 */
package com.taltelin.mobile.instore.map.interactors;

import android.content.Context;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.productmanager.ProductConverterCoInteractor;
import com.taltelin.mobile.search.analytics.usecase.UseCaseSearchAnalytics;
import com.taltelin.mobile.search.repository.SearchRepository;
import com.taltelin.mobile.search.view.usecase.UseCaseUpdateSearchResults;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is itself a Provider, so this object can be passed wherever a
 * Provider of StoreProductSearchManager is expected, such as the two search view model factories
 * in this package.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreProductSearchManager_Factory implements Factory<StoreProductSearchManager> {
  // Each provider field is final and is set only in the constructor. None is checked for null
  // there, so a null provider surfaces as a NullPointerException only when get runs.
  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<UseCaseSearchAnalytics> useCaseSearchAnalyticsProvider;

  private final Provider<UseCaseUpdateSearchResults> useCaseUpdateSearchResultsProvider;

  private final Provider<ProductConverterCoInteractor> productConverterCoInteractorProvider;

  public StoreProductSearchManager_Factory(Provider<TaltelinBanner> bannerProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<Context> contextProvider, Provider<SearchRepository> searchRepositoryProvider,
      Provider<UseCaseSearchAnalytics> useCaseSearchAnalyticsProvider,
      Provider<UseCaseUpdateSearchResults> useCaseUpdateSearchResultsProvider,
      Provider<ProductConverterCoInteractor> productConverterCoInteractorProvider) {
    this.bannerProvider = bannerProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.contextProvider = contextProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.useCaseSearchAnalyticsProvider = useCaseSearchAnalyticsProvider;
    this.useCaseUpdateSearchResultsProvider = useCaseUpdateSearchResultsProvider;
    this.productConverterCoInteractorProvider = productConverterCoInteractorProvider;
  }

  @Override
  public StoreProductSearchManager get() {
    // Java evaluates these arguments left to right, so the banner provider is queried first and
    // the product converter provider last. If any provider throws, the later ones are not queried
    // and no manager is created. Whether a provider returns a shared or a fresh object is up to
    // that provider.
    return newInstance(bannerProvider.get(), lafSelectorsProvider.get(), configurationComponentProvider.get(), contextProvider.get(), searchRepositoryProvider.get(), useCaseSearchAnalyticsProvider.get(), useCaseUpdateSearchResultsProvider.get(), productConverterCoInteractorProvider.get());
  }

  // Gives the same result as calling the constructor with the same eight providers in the same
  // order.
  public static StoreProductSearchManager_Factory create(Provider<TaltelinBanner> bannerProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<Context> contextProvider, Provider<SearchRepository> searchRepositoryProvider,
      Provider<UseCaseSearchAnalytics> useCaseSearchAnalyticsProvider,
      Provider<UseCaseUpdateSearchResults> useCaseUpdateSearchResultsProvider,
      Provider<ProductConverterCoInteractor> productConverterCoInteractorProvider) {
    return new StoreProductSearchManager_Factory(bannerProvider, lafSelectorsProvider, configurationComponentProvider, contextProvider, searchRepositoryProvider, useCaseSearchAnalyticsProvider, useCaseUpdateSearchResultsProvider, productConverterCoInteractorProvider);
  }

  // The argument order here must match the manager's constructor, because the values, null
  // included, are passed through unchanged and unchecked.
  public static StoreProductSearchManager newInstance(TaltelinBanner banner, LAFSelectors lafSelectors,
      ConfigurationComponent configurationComponent, Context context,
      SearchRepository searchRepository, UseCaseSearchAnalytics useCaseSearchAnalytics,
      UseCaseUpdateSearchResults useCaseUpdateSearchResults,
      ProductConverterCoInteractor productConverterCoInteractor) {
    return new StoreProductSearchManager(banner, lafSelectors, configurationComponent, context, searchRepository, useCaseSearchAnalytics, useCaseUpdateSearchResults, productConverterCoInteractor);
  }
}
