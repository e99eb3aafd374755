/*
 * Supplies the vaccine-scheduler NavItem, the one with the most dependencies in this package. It
 * combines a BootstrapVisibilityPolicyFactory, a BannerizedCustomTabLaunchStrategy, a
 * HideIfStorelessVisibilityPolicy and an AbacusVisibilityPolicyFactory in
 * NavigationItemsModule.provideCovidVaccineScheduler. There are three visibility inputs, two
 * factories and one concrete policy, plus one launch strategy, and all are passed to the module
 * method. get resolves all four providers in a fixed order and delegates to the static helper,
 * which forwards to the module and rejects a null result.
 */
package com.taltelin.mobile.navigation;

import com.taltelin.mobile.ui.navigation.NavItem;
import com.taltelin.mobile.ui.navigation.policies.AbacusVisibilityPolicyFactory;
import com.taltelin.mobile.ui.navigation.policies.BootstrapVisibilityPolicyFactory;
import com.taltelin.mobile.ui.navigation.policies.HideIfStorelessVisibilityPolicy;
import com.taltelin.mobile.ui.navigation.strategies.BannerizedCustomTabLaunchStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NavigationItemsModule_ProvideCovidVaccineSchedulerFactory implements Factory<NavItem> {
  private final NavigationItemsModule module;

  /**
   * The bootstrap visibility factory, the first of three visibility-related inputs the module
   * receives.
   */
  private final Provider<BootstrapVisibilityPolicyFactory> factoryProvider;

  /**
   * A concrete launch strategy, the same type as the one used by the banner direct-link item.
   */
  private final Provider<BannerizedCustomTabLaunchStrategy> launchStrategyProvider;

  /**
   * A ready-made policy instance rather than a factory; it is the only concrete visibility policy
   * among this item's inputs.
   */
  private final Provider<HideIfStorelessVisibilityPolicy> hideIfStorelessVisibilityPolicyProvider;

  /**
   * The third visibility input, a factory the module may use to build an additional policy.
   */
  private final Provider<AbacusVisibilityPolicyFactory> abacusVisibilityFactoryProvider;

  public NavigationItemsModule_ProvideCovidVaccineSchedulerFactory(NavigationItemsModule module,
      Provider<BootstrapVisibilityPolicyFactory> factoryProvider,
      Provider<BannerizedCustomTabLaunchStrategy> launchStrategyProvider,
      Provider<HideIfStorelessVisibilityPolicy> hideIfStorelessVisibilityPolicyProvider,
      Provider<AbacusVisibilityPolicyFactory> abacusVisibilityFactoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.launchStrategyProvider = launchStrategyProvider;
    this.hideIfStorelessVisibilityPolicyProvider = hideIfStorelessVisibilityPolicyProvider;
    this.abacusVisibilityFactoryProvider = abacusVisibilityFactoryProvider;
  }

  @Override
  public NavItem get() {
    // The four providers are resolved left to right: bootstrap factory, launch strategy, storeless
    // policy, then abacus factory. None of the results is cached, so every call resolves them
    // again.
    return provideCovidVaccineScheduler(module, factoryProvider.get(), launchStrategyProvider.get(), hideIfStorelessVisibilityPolicyProvider.get(), abacusVisibilityFactoryProvider.get());
  }

  public static NavigationItemsModule_ProvideCovidVaccineSchedulerFactory create(
      NavigationItemsModule module,
      Provider<BootstrapVisibilityPolicyFactory> factoryProvider,
      Provider<BannerizedCustomTabLaunchStrategy> launchStrategyProvider,
      Provider<HideIfStorelessVisibilityPolicy> hideIfStorelessVisibilityPolicyProvider,
      Provider<AbacusVisibilityPolicyFactory> abacusVisibilityFactoryProvider) {
    // The arguments keep the constructor's exact order. Two of them are factories of different
    // types, so the compiler rejects a swapped pair.
    return new NavigationItemsModule_ProvideCovidVaccineSchedulerFactory(module, factoryProvider, launchStrategyProvider, hideIfStorelessVisibilityPolicyProvider, abacusVisibilityFactoryProvider);
  }

  public static NavItem provideCovidVaccineScheduler(NavigationItemsModule instance,
      BootstrapVisibilityPolicyFactory factory, BannerizedCustomTabLaunchStrategy launchStrategy,
      HideIfStorelessVisibilityPolicy hideIfStorelessVisibilityPolicy,
      AbacusVisibilityPolicyFactory abacusVisibilityFactory) {
    // The module receives the four dependencies in the order resolved above. A null item throws
    // immediately instead of reaching the drawer.
    return Preconditions.checkNotNullFromProvides(instance.provideCovidVaccineScheduler(factory, launchStrategy, hideIfStorelessVisibilityPolicy, abacusVisibilityFactory));
  }
}
