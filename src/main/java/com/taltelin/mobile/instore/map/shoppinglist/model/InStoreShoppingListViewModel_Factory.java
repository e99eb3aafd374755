/*
 * Supplies InStoreShoppingListViewModel instances for injection. Each get() resolves five
 * providers: a Context, the InStoreMapShoppingListHelper, a MapStateChanger, LAFSelectors and a
 * BehavioralAnalytics. These go to newInstance, which calls the view model constructor. Nothing is
 * cached, so every call returns a new view model.
 */
package com.taltelin.mobile.instore.map.shoppinglist.model;

import android.content.Context;

import com.taltelin.analytics.BehavioralAnalytics;
import com.taltelin.mobile.instore.map.interactors.MapStateChanger;
import com.taltelin.mobile.modality.data.LAFSelectors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InStoreShoppingListViewModel_Factory implements Factory<InStoreShoppingListViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Holds a provider of the helper type that InStoreMapShoppingListHelper_Factory constructs.
   * Whether a fresh or shared helper comes back depends on how that binding is scoped.
   */
  private final Provider<InStoreMapShoppingListHelper> shoppingListHelperProvider;

  private final Provider<MapStateChanger> mapStateChangerProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  /**
   * Holds a BehavioralAnalytics provider whose value feeds the last constructor argument,
   * bannerAnalytics.
   */
  private final Provider<BehavioralAnalytics> bannerAnalyticsProvider;

  public InStoreShoppingListViewModel_Factory(Provider<Context> contextProvider,
      Provider<InStoreMapShoppingListHelper> shoppingListHelperProvider,
      Provider<MapStateChanger> mapStateChangerProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<BehavioralAnalytics> bannerAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.shoppingListHelperProvider = shoppingListHelperProvider;
    this.mapStateChangerProvider = mapStateChangerProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.bannerAnalyticsProvider = bannerAnalyticsProvider;
  }

  @Override
  public InStoreShoppingListViewModel get() {
    // Resolution follows parameter order, so the helper is obtained before the MapStateChanger. An
    // exception from any provider stops the build.
    return newInstance(contextProvider.get(), shoppingListHelperProvider.get(), mapStateChangerProvider.get(), lafSelectorsProvider.get(), bannerAnalyticsProvider.get());
  }

  public static InStoreShoppingListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<InStoreMapShoppingListHelper> shoppingListHelperProvider,
      Provider<MapStateChanger> mapStateChangerProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<BehavioralAnalytics> bannerAnalyticsProvider) {
    return new InStoreShoppingListViewModel_Factory(contextProvider, shoppingListHelperProvider, mapStateChangerProvider, lafSelectorsProvider, bannerAnalyticsProvider);
  }

  /**
   * Takes ready values and calls the constructor directly, so the argument order must track
   * InStoreShoppingListViewModel's constructor.
   */
  public static InStoreShoppingListViewModel newInstance(Context context,
      InStoreMapShoppingListHelper shoppingListHelper, MapStateChanger mapStateChanger,
      LAFSelectors lafSelectors, BehavioralAnalytics bannerAnalytics) {
    return new InStoreShoppingListViewModel(context, shoppingListHelper, mapStateChanger, lafSelectors, bannerAnalytics);
  }
}
