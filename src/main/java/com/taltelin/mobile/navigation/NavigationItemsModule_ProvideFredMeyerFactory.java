/*
 * Supplies a store-banner NavItem that launches through a plain CustomTabLaunchStrategy rather
 * than the bannerized one. Visibility comes from a HideIfStorelessVisibilityPolicy instance. get()
 * resolves the strategy and then the policy from their providers, and hands them to the static
 * helper, which calls the module method and throws if it returns null. Nothing is cached, so each
 * get() repeats the lookups.
 */
package com.taltelin.mobile.navigation;

import com.taltelin.mobile.ui.navigation.NavItem;
import com.taltelin.mobile.ui.navigation.policies.HideIfStorelessVisibilityPolicy;
import com.taltelin.mobile.ui.navigation.strategies.CustomTabLaunchStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationItemsModule_ProvideFredMeyerFactory implements Factory<NavItem> {
  private final NavigationItemsModule module;

  private final Provider<CustomTabLaunchStrategy> launchStrategyProvider;

  private final Provider<HideIfStorelessVisibilityPolicy> hideIfStorelessVisibilityPolicyProvider;

  public NavigationItemsModule_ProvideFredMeyerFactory(NavigationItemsModule module,
      Provider<CustomTabLaunchStrategy> launchStrategyProvider,
      Provider<HideIfStorelessVisibilityPolicy> hideIfStorelessVisibilityPolicyProvider) {
    this.module = module;
    this.launchStrategyProvider = launchStrategyProvider;
    this.hideIfStorelessVisibilityPolicyProvider = hideIfStorelessVisibilityPolicyProvider;
  }

  @Override
  public NavItem get() {
    // Both providers are asked again on every call; whether the same objects come back depends on
    // their bindings.
    return provideFredMeyer(module, launchStrategyProvider.get(), hideIfStorelessVisibilityPolicyProvider.get());
  }

  public static NavigationItemsModule_ProvideFredMeyerFactory create(NavigationItemsModule module,
      Provider<CustomTabLaunchStrategy> launchStrategyProvider,
      Provider<HideIfStorelessVisibilityPolicy> hideIfStorelessVisibilityPolicyProvider) {
    return new NavigationItemsModule_ProvideFredMeyerFactory(module, launchStrategyProvider, hideIfStorelessVisibilityPolicyProvider);
  }

  public static NavItem provideFredMeyer(NavigationItemsModule instance,
      CustomTabLaunchStrategy launchStrategy,
      HideIfStorelessVisibilityPolicy hideIfStorelessVisibilityPolicy) {
    // Checks the module's return so a null NavItem fails here instead of later, where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideFredMeyer(launchStrategy, hideIfStorelessVisibilityPolicy));
  }
}
