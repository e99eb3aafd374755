/*
 * Builds the About NavItem by passing a NewTaskLaunchStrategyFactory to
 * NavigationItemsModule.provideAbout. The get method resolves the dependency from its provider and
 * then goes through the static provideAbout helper. That helper is also callable directly without
 * a factory instance.
 */
package com.taltelin.mobile.navigation;

import com.taltelin.mobile.ui.navigation.NavItem;
import com.taltelin.mobile.ui.navigation.strategies.NewTaskLaunchStrategyFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NavigationItemsModule_ProvideAboutFactory implements Factory<NavItem> {
  private final NavigationItemsModule module;

  /**
   * This is resolved lazily, so the launcher factory is only obtained when an item is requested.
   */
  private final Provider<NewTaskLaunchStrategyFactory> launcherFactoryProvider;

  public NavigationItemsModule_ProvideAboutFactory(NavigationItemsModule module,
      Provider<NewTaskLaunchStrategyFactory> launcherFactoryProvider) {
    this.module = module;
    this.launcherFactoryProvider = launcherFactoryProvider;
  }

  @Override
  public NavItem get() {
    // Each call asks the provider again and keeps no result, so any caching depends on how the
    // provider is scoped.
    return provideAbout(module, launcherFactoryProvider.get());
  }

  public static NavigationItemsModule_ProvideAboutFactory create(NavigationItemsModule module,
      Provider<NewTaskLaunchStrategyFactory> launcherFactoryProvider) {
    return new NavigationItemsModule_ProvideAboutFactory(module, launcherFactoryProvider);
  }

  public static NavItem provideAbout(NavigationItemsModule instance,
      NewTaskLaunchStrategyFactory launcherFactory) {
    // If the module returns null, this throws right away instead of handing a null item to the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAbout(launcherFactory));
  }
}
