/*
 * Supplies the pay NavItem. get() resolves the visibility policy factory, the launcher factory and
 * the hide-if-storeless policy strictly in that order, and forwards them with the stored module to
 * the static helper. The helper calls the module method and throws if it returns null, so callers
 * never receive a null item.
 */
package com.taltelin.mobile.navigation;

import com.taltelin.mobile.ui.navigation.NavItem;
import com.taltelin.mobile.ui.navigation.policies.BootstrapVisibilityPolicyFactory;
import com.taltelin.mobile.ui.navigation.policies.HideIfStorelessVisibilityPolicy;
import com.taltelin.mobile.ui.navigation.strategies.NewTaskLaunchStrategyFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the NavItem from provideTaltelinPay, the only one shown that takes three dependencies:
 * a bootstrap visibility policy factory, a new-task launcher factory and the hide-if-storeless
 * policy. Only providers are held, so each get() resolves all three again.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationItemsModule_ProvideTaltelinPayFactory implements Factory<NavItem> {
  // The module whose provide method builds the item; it is used as given at construction.
  private final NavigationItemsModule module;

  private final Provider<BootstrapVisibilityPolicyFactory> factoryProvider;

  private final Provider<NewTaskLaunchStrategyFactory> launcherFactoryProvider;

  // Gives a ready policy instance rather than a factory. It is the same kind of input the
  // family-of-stores and store-banner items receive.
  private final Provider<HideIfStorelessVisibilityPolicy> hideIfStorelessVisibilityPolicyProvider;

  public NavigationItemsModule_ProvideTaltelinPayFactory(NavigationItemsModule module,
      Provider<BootstrapVisibilityPolicyFactory> factoryProvider,
      Provider<NewTaskLaunchStrategyFactory> launcherFactoryProvider,
      Provider<HideIfStorelessVisibilityPolicy> hideIfStorelessVisibilityPolicyProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.launcherFactoryProvider = launcherFactoryProvider;
    this.hideIfStorelessVisibilityPolicyProvider = hideIfStorelessVisibilityPolicyProvider;
  }

  @Override
  public NavItem get() {
    // Arguments are evaluated left to right, so any side effects of the three providers happen in
    // field order on every call.
    return provideTaltelinPay(module, factoryProvider.get(), launcherFactoryProvider.get(), hideIfStorelessVisibilityPolicyProvider.get());
  }

  public static NavigationItemsModule_ProvideTaltelinPayFactory create(NavigationItemsModule module,
      Provider<BootstrapVisibilityPolicyFactory> factoryProvider,
      Provider<NewTaskLaunchStrategyFactory> launcherFactoryProvider,
      Provider<HideIfStorelessVisibilityPolicy> hideIfStorelessVisibilityPolicyProvider) {
    // The providers are stored in the order passed. Because the three types differ, an argument in
    // the wrong position fails to compile instead of mixing up inputs.
    return new NavigationItemsModule_ProvideTaltelinPayFactory(module, factoryProvider, launcherFactoryProvider, hideIfStorelessVisibilityPolicyProvider);
  }

  public static NavItem provideTaltelinPay(NavigationItemsModule instance,
      BootstrapVisibilityPolicyFactory factory, NewTaskLaunchStrategyFactory launcherFactory,
      HideIfStorelessVisibilityPolicy hideIfStorelessVisibilityPolicy) {
    // A null from the module method becomes a NullPointerException here, before the item can be
    // bound.
    return Preconditions.checkNotNullFromProvides(instance.provideTaltelinPay(factory, launcherFactory, hideIfStorelessVisibilityPolicy));
  }
}
