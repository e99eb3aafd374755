/*
 * Supplies the FAQs NavItem from a single dependency. get() resolves a
 * NewTaskLaunchStrategyFactory, hands it to the module through the static helper, and throws if
 * the module returns null.
 */
package com.taltelin.mobile.navigation;

import com.taltelin.mobile.ui.navigation.NavItem;
import com.taltelin.mobile.ui.navigation.strategies.NewTaskLaunchStrategyFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationItemsModule_ProvideFAQsFactory implements Factory<NavItem> {
  private final NavigationItemsModule module;

  private final Provider<NewTaskLaunchStrategyFactory> launcherFactoryProvider;

  public NavigationItemsModule_ProvideFAQsFactory(NavigationItemsModule module,
      Provider<NewTaskLaunchStrategyFactory> launcherFactoryProvider) {
    this.module = module;
    this.launcherFactoryProvider = launcherFactoryProvider;
  }

  @Override
  public NavItem get() {
    // Nothing is cached, so each call gets a fresh provider lookup and a fresh module call.
    return provideFAQs(module, launcherFactoryProvider.get());
  }

  public static NavigationItemsModule_ProvideFAQsFactory create(NavigationItemsModule module,
      Provider<NewTaskLaunchStrategyFactory> launcherFactoryProvider) {
    return new NavigationItemsModule_ProvideFAQsFactory(module, launcherFactoryProvider);
  }

  public static NavItem provideFAQs(NavigationItemsModule instance,
      NewTaskLaunchStrategyFactory launcherFactory) {
    // Static so callers holding a launcher factory can skip the wrapper. The null check turns a
    // null from the module into an immediate exception.
    return Preconditions.checkNotNullFromProvides(instance.provideFAQs(launcherFactory));
  }
}
