/*
 * Dagger factory for QuickLinksViewModel that stores five providers and resolves them only inside
 * get(). Each get() asks every provider once, in the order analytics, quick links data, LAF
 * selectors, click action, store ordering navigator, and passes the results to the view model
 * constructor through newInstance, so each call yields a new view model. create() mirrors the
 * public constructor and resolves nothing.
 */
package com.taltelin.mobile.home.quicklinks.view;

import com.taltelin.analytics.BehavioralAnalytics;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.storeordering.StoreOrderingNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QuickLinksViewModel_Factory implements Factory<QuickLinksViewModel> {
  private final Provider<BehavioralAnalytics> analyticsProvider;

  private final Provider<QuickLinksData> quickLinksDataProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<QuickLinksClickAction> quickLinksClickActionProvider;

  private final Provider<StoreOrderingNavigator> storeOrderingNavigatorProvider;

  public QuickLinksViewModel_Factory(Provider<BehavioralAnalytics> analyticsProvider,
      Provider<QuickLinksData> quickLinksDataProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<QuickLinksClickAction> quickLinksClickActionProvider,
      Provider<StoreOrderingNavigator> storeOrderingNavigatorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.quickLinksDataProvider = quickLinksDataProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.quickLinksClickActionProvider = quickLinksClickActionProvider;
    this.storeOrderingNavigatorProvider = storeOrderingNavigatorProvider;
  }

  @Override
  public QuickLinksViewModel get() {
    // Nothing is cached in this factory; whether two view models share a QuickLinksData or click
    // action depends only on how those providers are bound.
    return newInstance(analyticsProvider.get(), quickLinksDataProvider.get(), lafSelectorsProvider.get(), quickLinksClickActionProvider.get(), storeOrderingNavigatorProvider.get());
  }

  public static QuickLinksViewModel_Factory create(Provider<BehavioralAnalytics> analyticsProvider,
      Provider<QuickLinksData> quickLinksDataProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<QuickLinksClickAction> quickLinksClickActionProvider,
      Provider<StoreOrderingNavigator> storeOrderingNavigatorProvider) {
    return new QuickLinksViewModel_Factory(analyticsProvider, quickLinksDataProvider, lafSelectorsProvider, quickLinksClickActionProvider, storeOrderingNavigatorProvider);
  }

  /**
   * Lets a caller build the view model from instances it already holds; the parameters reach the
   * constructor in the same order they arrive here.
   */
  public static QuickLinksViewModel newInstance(BehavioralAnalytics analytics,
      QuickLinksData quickLinksData, LAFSelectors lafSelectors,
      QuickLinksClickAction quickLinksClickAction,
      StoreOrderingNavigator storeOrderingNavigator) {
    return new QuickLinksViewModel(analytics, quickLinksData, lafSelectors, quickLinksClickAction, storeOrderingNavigator);
  }
}
