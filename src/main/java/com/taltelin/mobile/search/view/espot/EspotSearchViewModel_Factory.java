/*
 * Builds EspotSearchViewModel objects for Dagger from four providers: a search repository, a
 * results-update use case, a search analytics use case and LAFSelectors. The constructor, or
 * create, stores the providers. Each get call draws one value from every provider and hands them
 * to newInstance, which calls the view model's constructor directly.
 */
package com.taltelin.mobile.search.view.espot;

import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.search.analytics.usecase.UseCaseSearchAnalytics;
import com.taltelin.mobile.search.repository.SearchRepository;
import com.taltelin.mobile.search.view.usecase.UseCaseUpdateSearchResults;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EspotSearchViewModel_Factory implements Factory<EspotSearchViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<UseCaseUpdateSearchResults> useCaseUpdateSearchResultsProvider;

  private final Provider<UseCaseSearchAnalytics> useCaseSearchAnalyticsProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  public EspotSearchViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<UseCaseUpdateSearchResults> useCaseUpdateSearchResultsProvider,
      Provider<UseCaseSearchAnalytics> useCaseSearchAnalyticsProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.useCaseUpdateSearchResultsProvider = useCaseUpdateSearchResultsProvider;
    this.useCaseSearchAnalyticsProvider = useCaseSearchAnalyticsProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public EspotSearchViewModel get() {
    // Every call constructs a new view model. The four dependencies it receives are shared or
    // fresh according to how their own bindings are scoped. The arguments are passed in the order
    // newInstance declares them.
    return newInstance(searchRepositoryProvider.get(), useCaseUpdateSearchResultsProvider.get(), useCaseSearchAnalyticsProvider.get(), lafSelectorsProvider.get());
  }

  public static EspotSearchViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<UseCaseUpdateSearchResults> useCaseUpdateSearchResultsProvider,
      Provider<UseCaseSearchAnalytics> useCaseSearchAnalyticsProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new EspotSearchViewModel_Factory(searchRepositoryProvider, useCaseUpdateSearchResultsProvider, useCaseSearchAnalyticsProvider, lafSelectorsProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without going through
   * providers. The parameter order must match the EspotSearchViewModel constructor.
   */
  public static EspotSearchViewModel newInstance(SearchRepository searchRepository,
      UseCaseUpdateSearchResults useCaseUpdateSearchResults,
      UseCaseSearchAnalytics useCaseSearchAnalytics, LAFSelectors lafSelectors) {
    return new EspotSearchViewModel(searchRepository, useCaseUpdateSearchResults, useCaseSearchAnalytics, lafSelectors);
  }
}
