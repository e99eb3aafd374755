/*
 * Supplies the home NavItem from one HomeLaunchStrategy, resolved from its provider on each get()
 * and passed to the module through the static helper, which rejects a null return.
 */
package com.taltelin.mobile.navigation;

import com.taltelin.mobile.navigation.strategies.HomeLaunchStrategy;
import com.taltelin.mobile.ui.navigation.NavItem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationItemsModule_ProvideHomeFactory implements Factory<NavItem> {
  private final NavigationItemsModule module;

  private final Provider<HomeLaunchStrategy> launchStrategyProvider;

  public NavigationItemsModule_ProvideHomeFactory(NavigationItemsModule module,
      Provider<HomeLaunchStrategy> launchStrategyProvider) {
    this.module = module;
    this.launchStrategyProvider = launchStrategyProvider;
  }

  @Override
  public NavItem get() {
    // A fresh provider lookup and module call happen on every invocation.
    return provideHome(module, launchStrategyProvider.get());
  }

  public static NavigationItemsModule_ProvideHomeFactory create(NavigationItemsModule module,
      Provider<HomeLaunchStrategy> launchStrategyProvider) {
    return new NavigationItemsModule_ProvideHomeFactory(module, launchStrategyProvider);
  }

  public static NavItem provideHome(NavigationItemsModule instance,
      HomeLaunchStrategy launchStrategy) {
    // Static so the item can be built from an existing strategy without a factory. A null result
    // throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideHome(launchStrategy));
  }
}
