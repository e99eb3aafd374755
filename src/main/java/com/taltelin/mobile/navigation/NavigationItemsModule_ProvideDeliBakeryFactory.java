/*
 * Supplies the deli-bakery NavItem to Dagger. get() resolves a BootstrapVisibilityPolicyFactory
 * and a DeliBakeryLinkLaunchStrategy from their providers and passes both to the module through
 * the static helper, which rejects a null result. The module and providers are fixed at
 * construction, and nothing is cached here, so each get() asks the providers again and calls the
 * module again.
 */
package com.taltelin.mobile.navigation;

import com.taltelin.mobile.navigation.strategies.DeliBakeryLinkLaunchStrategy;
import com.taltelin.mobile.ui.navigation.NavItem;
import com.taltelin.mobile.ui.navigation.policies.BootstrapVisibilityPolicyFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationItemsModule_ProvideDeliBakeryFactory implements Factory<NavItem> {
  private final NavigationItemsModule module;

  private final Provider<BootstrapVisibilityPolicyFactory> factoryProvider;

  private final Provider<DeliBakeryLinkLaunchStrategy> launchStrategyProvider;

  public NavigationItemsModule_ProvideDeliBakeryFactory(NavigationItemsModule module,
      Provider<BootstrapVisibilityPolicyFactory> factoryProvider,
      Provider<DeliBakeryLinkLaunchStrategy> launchStrategyProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.launchStrategyProvider = launchStrategyProvider;
  }

  @Override
  public NavItem get() {
    // Java evaluates arguments left to right, so the policy factory is resolved before the launch
    // strategy on every call.
    return provideDeliBakery(module, factoryProvider.get(), launchStrategyProvider.get());
  }

  public static NavigationItemsModule_ProvideDeliBakeryFactory create(NavigationItemsModule module,
      Provider<BootstrapVisibilityPolicyFactory> factoryProvider,
      Provider<DeliBakeryLinkLaunchStrategy> launchStrategyProvider) {
    return new NavigationItemsModule_ProvideDeliBakeryFactory(module, factoryProvider, launchStrategyProvider);
  }

  // Lets a caller that already holds both instances skip the factory object. A null from the
  // module method throws a NullPointerException here instead of becoming a null binding.
  public static NavItem provideDeliBakery(NavigationItemsModule instance,
      BootstrapVisibilityPolicyFactory factory, DeliBakeryLinkLaunchStrategy launchStrategy) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeliBakery(factory, launchStrategy));
  }
}
