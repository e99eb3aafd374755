/*
 * Builds the contact-us NavItem from a NewTaskLaunchStrategyFactory through
 * NavigationItemsModule.provideContactUs. get resolves the launcher factory from its provider and
 * delegates to the static helper, which is also usable without a factory instance. The helper
 * null-checks the module's result.
 */
package com.taltelin.mobile.navigation;

import com.taltelin.mobile.ui.navigation.NavItem;
import com.taltelin.mobile.ui.navigation.strategies.NewTaskLaunchStrategyFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NavigationItemsModule_ProvideContactUsFactory implements Factory<NavItem> {
  private final NavigationItemsModule module;

  /**
   * This is resolved on each get call and is not stored, so the provider's scoping decides whether
   * it is shared.
   */
  private final Provider<NewTaskLaunchStrategyFactory> launcherFactoryProvider;

  public NavigationItemsModule_ProvideContactUsFactory(NavigationItemsModule module,
      Provider<NewTaskLaunchStrategyFactory> launcherFactoryProvider) {
    this.module = module;
    this.launcherFactoryProvider = launcherFactoryProvider;
  }

  @Override
  public NavItem get() {
    // There is one dependency and no caching, so each call is a fresh module call.
    return provideContactUs(module, launcherFactoryProvider.get());
  }

  public static NavigationItemsModule_ProvideContactUsFactory create(NavigationItemsModule module,
      Provider<NewTaskLaunchStrategyFactory> launcherFactoryProvider) {
    return new NavigationItemsModule_ProvideContactUsFactory(module, launcherFactoryProvider);
  }

  public static NavItem provideContactUs(NavigationItemsModule instance,
      NewTaskLaunchStrategyFactory launcherFactory) {
    // A null contact-us item throws an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideContactUs(launcherFactory));
  }
}
