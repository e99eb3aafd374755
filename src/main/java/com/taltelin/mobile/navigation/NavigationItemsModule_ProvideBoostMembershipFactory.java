/*
 * Supplies the boost-membership NavItem from a BootstrapVisibilityPolicyFactory and a
 * BootstrapMembershipCustomTabLaunchStrategy through NavigationItemsModule.provideBoostMembership.
 * get pulls each dependency from its provider, visibility first, and then runs the static helper.
 * That helper forwards to the module instance and rejects a null result.
 */
package com.taltelin.mobile.navigation;

import com.taltelin.mobile.membership.metadata.BootstrapMembershipCustomTabLaunchStrategy;
import com.taltelin.mobile.ui.navigation.NavItem;
import com.taltelin.mobile.ui.navigation.policies.BootstrapVisibilityPolicyFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NavigationItemsModule_ProvideBoostMembershipFactory implements Factory<NavItem> {
  private final NavigationItemsModule module;

  /**
   * The visibility-policy factory used by the module to decide when the membership item appears.
   */
  private final Provider<BootstrapVisibilityPolicyFactory> factoryProvider;

  /**
   * A concrete membership launch strategy, passed directly to the module rather than built from a
   * factory.
   */
  private final Provider<BootstrapMembershipCustomTabLaunchStrategy> launcherStrategyProvider;

  public NavigationItemsModule_ProvideBoostMembershipFactory(NavigationItemsModule module,
      Provider<BootstrapVisibilityPolicyFactory> factoryProvider,
      Provider<BootstrapMembershipCustomTabLaunchStrategy> launcherStrategyProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.launcherStrategyProvider = launcherStrategyProvider;
  }

  @Override
  public NavItem get() {
    // Nothing is memoized, so two calls yield whatever two module calls return, whether that is
    // the same item or two separate ones.
    return provideBoostMembership(module, factoryProvider.get(), launcherStrategyProvider.get());
  }

  public static NavigationItemsModule_ProvideBoostMembershipFactory create(
      NavigationItemsModule module,
      Provider<BootstrapVisibilityPolicyFactory> factoryProvider,
      Provider<BootstrapMembershipCustomTabLaunchStrategy> launcherStrategyProvider) {
    // Same argument order as the constructor: module, then visibility factory, then launch
    // strategy.
    return new NavigationItemsModule_ProvideBoostMembershipFactory(module, factoryProvider, launcherStrategyProvider);
  }

  public static NavItem provideBoostMembership(NavigationItemsModule instance,
      BootstrapVisibilityPolicyFactory factory,
      BootstrapMembershipCustomTabLaunchStrategy launcherStrategy) {
    // A null from the module throws here, so callers can assume that a non-null NavItem comes
    // back.
    return Preconditions.checkNotNullFromProvides(instance.provideBoostMembership(factory, launcherStrategy));
  }
}
