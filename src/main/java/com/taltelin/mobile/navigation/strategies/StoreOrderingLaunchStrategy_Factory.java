/*
 * Builds StoreOrderingLaunchStrategy objects from three dependencies held as providers. create
 * wraps the providers in a factory. get resolves each provider and hands the results to
 * newInstance, which calls the constructor directly.
 */
package com.taltelin.mobile.navigation.strategies;

import android.content.Context;

import com.taltelin.mobile.storeordering.StoreOrderingNavigator;
import com.taltelin.mobile.ui.navigation.SelectedNavigationItem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StoreOrderingLaunchStrategy_Factory implements Factory<StoreOrderingLaunchStrategy> {
  /**
   * Providers are stored unresolved, so building this factory fetches nothing. Each call to get
   * asks every provider again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SelectedNavigationItem> selectedNavigationItemProvider;

  private final Provider<StoreOrderingNavigator> storeOrderingNavigatorProvider;

  public StoreOrderingLaunchStrategy_Factory(Provider<Context> contextProvider,
      Provider<SelectedNavigationItem> selectedNavigationItemProvider,
      Provider<StoreOrderingNavigator> storeOrderingNavigatorProvider) {
    this.contextProvider = contextProvider;
    this.selectedNavigationItemProvider = selectedNavigationItemProvider;
    this.storeOrderingNavigatorProvider = storeOrderingNavigatorProvider;
  }

  @Override
  public StoreOrderingLaunchStrategy get() {
    // Each call queries all three providers, left to right as Java evaluates arguments, and builds
    // a new strategy. Whether callers share one instance depends on how the providers and this
    // factory are wrapped, not on this method.
    return newInstance(contextProvider.get(), selectedNavigationItemProvider.get(), storeOrderingNavigatorProvider.get());
  }

  public static StoreOrderingLaunchStrategy_Factory create(
      Provider<Context> contextProvider,
      Provider<SelectedNavigationItem> selectedNavigationItemProvider,
      Provider<StoreOrderingNavigator> storeOrderingNavigatorProvider) {
    return new StoreOrderingLaunchStrategy_Factory(contextProvider, selectedNavigationItemProvider, storeOrderingNavigatorProvider);
  }

  /**
   * Lets code that already holds the three resolved values build the strategy without going
   * through providers.
   */
  public static StoreOrderingLaunchStrategy newInstance(Context context,
      SelectedNavigationItem selectedNavigationItem,
      StoreOrderingNavigator storeOrderingNavigator) {
    return new StoreOrderingLaunchStrategy(context, selectedNavigationItem, storeOrderingNavigator);
  }
}
