/*
 * Supplies NewTaskLaunchStrategyFactory objects from a context provider and a
 * SelectedNavigationItem provider. create stores both providers. Each get call resolves them and
 * builds through newInstance.
 */
package com.taltelin.mobile.ui.navigation.strategies;

import android.content.Context;

import com.taltelin.mobile.ui.navigation.SelectedNavigationItem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewTaskLaunchStrategyFactory_Factory implements Factory<NewTaskLaunchStrategyFactory> {
  private final Provider<Context> contextProvider;

  /**
   * The selected navigation item is fetched on each get call, so each factory receives whatever
   * this provider returns at that moment.
   */
  private final Provider<SelectedNavigationItem> selectedNavigationItemProvider;

  public NewTaskLaunchStrategyFactory_Factory(Provider<Context> contextProvider,
      Provider<SelectedNavigationItem> selectedNavigationItemProvider) {
    this.contextProvider = contextProvider;
    this.selectedNavigationItemProvider = selectedNavigationItemProvider;
  }

  @Override
  public NewTaskLaunchStrategyFactory get() {
    // Arguments are evaluated left to right, so the context is obtained before the selected item,
    // and each call returns a new factory.
    return newInstance(contextProvider.get(), selectedNavigationItemProvider.get());
  }

  public static NewTaskLaunchStrategyFactory_Factory create(Provider<Context> contextProvider,
      Provider<SelectedNavigationItem> selectedNavigationItemProvider) {
    return new NewTaskLaunchStrategyFactory_Factory(contextProvider, selectedNavigationItemProvider);
  }

  /**
   * Builds the factory from a context and selected item already in hand, without going through
   * providers.
   */
  public static NewTaskLaunchStrategyFactory newInstance(Context context,
      SelectedNavigationItem selectedNavigationItem) {
    return new NewTaskLaunchStrategyFactory(context, selectedNavigationItem);
  }
}
