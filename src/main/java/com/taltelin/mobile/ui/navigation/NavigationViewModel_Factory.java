/*
 * Builds NavigationViewModel instances from five providers. get() asks every provider for a value
 * and passes the values, in constructor order, to newInstance, which calls the constructor. create
 * is a static alternative to this class's own constructor. Nothing is cached here, so every get()
 * call makes a new view model.
 */
package com.taltelin.mobile.ui.navigation;

import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.mobile.ui.navigation.analytics.NavigationAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationViewModel_Factory implements Factory<NavigationViewModel> {
  private final Provider<Navigation> navigationProvider;

  private final Provider<NavigationAnalytics> navigationAnalyticsProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<NavigationMenuAction> navigationMenuActionProvider;

  private final Provider<Toggles> togglesProvider;

  // The providers are stored without being read; their values are fetched only when get() runs.
  public NavigationViewModel_Factory(Provider<Navigation> navigationProvider,
      Provider<NavigationAnalytics> navigationAnalyticsProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<Toggles> togglesProvider) {
    this.navigationProvider = navigationProvider;
    this.navigationAnalyticsProvider = navigationAnalyticsProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.navigationMenuActionProvider = navigationMenuActionProvider;
    this.togglesProvider = togglesProvider;
  }

  @Override
  public NavigationViewModel get() {
    // There are five provider lookups per call, so a provider that is costly to query is queried
    // again for each new view model.
    return newInstance(navigationProvider.get(), navigationAnalyticsProvider.get(), lafSelectorsProvider.get(), navigationMenuActionProvider.get(), togglesProvider.get());
  }

  public static NavigationViewModel_Factory create(Provider<Navigation> navigationProvider,
      Provider<NavigationAnalytics> navigationAnalyticsProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<Toggles> togglesProvider) {
    return new NavigationViewModel_Factory(navigationProvider, navigationAnalyticsProvider, lafSelectorsProvider, navigationMenuActionProvider, togglesProvider);
  }

  // Can be called without a factory when the five arguments are already at hand; it adds no logic
  // beyond the constructor call.
  public static NavigationViewModel newInstance(Navigation navigation,
      NavigationAnalytics navigationAnalytics, LAFSelectors lafSelectors,
      NavigationMenuAction navigationMenuAction, Toggles toggles) {
    return new NavigationViewModel(navigation, navigationAnalytics, lafSelectors, navigationMenuAction, toggles);
  }
}
