/*
 * Supplies the family-of-stores NavItem. get() resolves a NewTaskLaunchStrategyFactory and a
 * HideIfStorelessVisibilityPolicy, in that order, and passes both with the stored module to the
 * static helper. The helper forwards to the module method and rejects a null return. Unlike the
 * items built from a BootstrapVisibilityPolicyFactory, this one receives a ready policy instance
 * rather than a factory for one.
 */
package com.taltelin.mobile.navigation;

import com.taltelin.mobile.ui.navigation.NavItem;
import com.taltelin.mobile.ui.navigation.policies.HideIfStorelessVisibilityPolicy;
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
public final class NavigationItemsModule_ProvideFamilyOfStoresFactory implements Factory<NavItem> {
  private final NavigationItemsModule module;

  private final Provider<NewTaskLaunchStrategyFactory> launcherFactoryProvider;

  // Holds the provider, not the policy, so the policy is looked up each time get() runs.
  private final Provider<HideIfStorelessVisibilityPolicy> hideIfStorelessVisibilityPolicyProvider;

  public NavigationItemsModule_ProvideFamilyOfStoresFactory(NavigationItemsModule module,
      Provider<NewTaskLaunchStrategyFactory> launcherFactoryProvider,
      Provider<HideIfStorelessVisibilityPolicy> hideIfStorelessVisibilityPolicyProvider) {
    this.module = module;
    this.launcherFactoryProvider = launcherFactoryProvider;
    this.hideIfStorelessVisibilityPolicyProvider = hideIfStorelessVisibilityPolicyProvider;
  }

  @Override
  public NavItem get() {
    // The launcher factory is resolved before the policy, because arguments are evaluated left to
    // right.
    return provideFamilyOfStores(module, launcherFactoryProvider.get(), hideIfStorelessVisibilityPolicyProvider.get());
  }

  public static NavigationItemsModule_ProvideFamilyOfStoresFactory create(
      NavigationItemsModule module,
      Provider<NewTaskLaunchStrategyFactory> launcherFactoryProvider,
      Provider<HideIfStorelessVisibilityPolicy> hideIfStorelessVisibilityPolicyProvider) {
    return new NavigationItemsModule_ProvideFamilyOfStoresFactory(module, launcherFactoryProvider, hideIfStorelessVisibilityPolicyProvider);
  }

  public static NavItem provideFamilyOfStores(NavigationItemsModule instance,
      NewTaskLaunchStrategyFactory launcherFactory,
      HideIfStorelessVisibilityPolicy hideIfStorelessVisibilityPolicy) {
    // A null from the module method throws here, so a null NavItem is never handed onward.
    return Preconditions.checkNotNullFromProvides(instance.provideFamilyOfStores(launcherFactory, hideIfStorelessVisibilityPolicy));
  }
}
