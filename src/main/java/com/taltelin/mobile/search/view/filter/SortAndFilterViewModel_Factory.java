/*
 * Builds SortAndFilterViewModel objects for Dagger from nine providers. These cover search data
 * and analytics, LAFSelectors, Toggles, user scope ids, the application environment, the
 * TaltelinBanner, a Telemeter and Abacus. The providers are stored when the factory is built and
 * are not read until get is called. Each get call then draws one value from every provider and
 * passes all nine to newInstance, which calls the view model's constructor. The order of the
 * values is the same in the constructor, create, get and newInstance.
 */
package com.taltelin.mobile.search.view.filter;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.krogerabacus.Abacus;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.search.analytics.usecase.UseCaseSearchAnalytics;
import com.taltelin.mobile.search.repository.SearchRepository;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.mobile.user.domain.UserScopeIds;
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SortAndFilterViewModel_Factory implements Factory<SortAndFilterViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<UseCaseSearchAnalytics> useCaseSearchAnalyticsProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<UserScopeIds> userScopeIdsProvider;

  private final Provider<ApplicationEnvironmentComponent> applicationEnvironmentComponentProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<Abacus> abacusProvider;

  /**
   * Only stores the providers, so building the factory triggers none of the nine bindings. Each
   * binding is resolved later, once per get call.
   */
  public SortAndFilterViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<UseCaseSearchAnalytics> useCaseSearchAnalyticsProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Toggles> togglesProvider,
      Provider<UserScopeIds> userScopeIdsProvider,
      Provider<ApplicationEnvironmentComponent> applicationEnvironmentComponentProvider,
      Provider<TaltelinBanner> taltelinBannerProvider, Provider<Telemeter> telemeterProvider,
      Provider<Abacus> abacusProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.useCaseSearchAnalyticsProvider = useCaseSearchAnalyticsProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.togglesProvider = togglesProvider;
    this.userScopeIdsProvider = userScopeIdsProvider;
    this.applicationEnvironmentComponentProvider = applicationEnvironmentComponentProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.telemeterProvider = telemeterProvider;
    this.abacusProvider = abacusProvider;
  }

  @Override
  public SortAndFilterViewModel get() {
    // Each call builds a separate view model. Any of the nine get calls that fails stops
    // construction before the constructor runs.
    return newInstance(searchRepositoryProvider.get(), useCaseSearchAnalyticsProvider.get(), lafSelectorsProvider.get(), togglesProvider.get(), userScopeIdsProvider.get(), applicationEnvironmentComponentProvider.get(), taltelinBannerProvider.get(), telemeterProvider.get(), abacusProvider.get());
  }

  /**
   * Same arguments and order as the constructor. Several neighbouring parameters have distinct
   * types, so a swap among them is caught at compile time.
   */
  public static SortAndFilterViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<UseCaseSearchAnalytics> useCaseSearchAnalyticsProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Toggles> togglesProvider,
      Provider<UserScopeIds> userScopeIdsProvider,
      Provider<ApplicationEnvironmentComponent> applicationEnvironmentComponentProvider,
      Provider<TaltelinBanner> taltelinBannerProvider, Provider<Telemeter> telemeterProvider,
      Provider<Abacus> abacusProvider) {
    return new SortAndFilterViewModel_Factory(searchRepositoryProvider, useCaseSearchAnalyticsProvider, lafSelectorsProvider, togglesProvider, userScopeIdsProvider, applicationEnvironmentComponentProvider, taltelinBannerProvider, telemeterProvider, abacusProvider);
  }

  /**
   * A static entry point for callers that already hold all nine dependencies. It skips the
   * providers, and its parameter order must track the SortAndFilterViewModel constructor.
   */
  public static SortAndFilterViewModel newInstance(SearchRepository searchRepository,
      UseCaseSearchAnalytics useCaseSearchAnalytics, LAFSelectors lafSelectors, Toggles toggles,
      UserScopeIds userScopeIds,
      ApplicationEnvironmentComponent applicationEnvironmentComponent,
      TaltelinBanner taltelinBanner, Telemeter telemeter, Abacus abacus) {
    return new SortAndFilterViewModel(searchRepository, useCaseSearchAnalytics, lafSelectors, toggles, userScopeIds, applicationEnvironmentComponent, taltelinBanner, telemeter, abacus);
  }
}
