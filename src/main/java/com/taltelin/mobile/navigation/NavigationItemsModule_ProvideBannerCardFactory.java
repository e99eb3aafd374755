/*
 * Supplies the banner-card NavItem from an AuthenticatedVisibilityPolicy and a
 * LoyaltyCardLaunchStrategy through NavigationItemsModule.provideBannerCard. Unlike the
 * factory-based items, both dependencies are concrete policy and strategy objects, resolved from
 * providers on each get. The static helper carries the actual call and the null check, so
 * components can also skip the instance.
 */
package com.taltelin.mobile.navigation;

import com.taltelin.mobile.navigation.strategies.LoyaltyCardLaunchStrategy;
import com.taltelin.mobile.ui.navigation.NavItem;
import com.taltelin.mobile.ui.navigation.policies.AuthenticatedVisibilityPolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NavigationItemsModule_ProvideBannerCardFactory implements Factory<NavItem> {
  private final NavigationItemsModule module;

  /**
   * The visibility policy for this item is a concrete authenticated policy rather than a factory.
   */
  private final Provider<AuthenticatedVisibilityPolicy> authenticatedVisibilityPolicyProvider;

  /**
   * This provider supplies the strategy that the card item uses when launched.
   */
  private final Provider<LoyaltyCardLaunchStrategy> launchStrategyProvider;

  public NavigationItemsModule_ProvideBannerCardFactory(NavigationItemsModule module,
      Provider<AuthenticatedVisibilityPolicy> authenticatedVisibilityPolicyProvider,
      Provider<LoyaltyCardLaunchStrategy> launchStrategyProvider) {
    this.module = module;
    this.authenticatedVisibilityPolicyProvider = authenticatedVisibilityPolicyProvider;
    this.launchStrategyProvider = launchStrategyProvider;
  }

  @Override
  public NavItem get() {
    // Both providers are queried again on every call, with the policy first and then the strategy;
    // no item is kept between calls.
    return provideBannerCard(module, authenticatedVisibilityPolicyProvider.get(), launchStrategyProvider.get());
  }

  public static NavigationItemsModule_ProvideBannerCardFactory create(NavigationItemsModule module,
      Provider<AuthenticatedVisibilityPolicy> authenticatedVisibilityPolicyProvider,
      Provider<LoyaltyCardLaunchStrategy> launchStrategyProvider) {
    // The parameters go straight into the constructor in the same order; swapping the two
    // providers would not compile, because their types differ.
    return new NavigationItemsModule_ProvideBannerCardFactory(module, authenticatedVisibilityPolicyProvider, launchStrategyProvider);
  }

  public static NavItem provideBannerCard(NavigationItemsModule instance,
      AuthenticatedVisibilityPolicy authenticatedVisibilityPolicy,
      LoyaltyCardLaunchStrategy launchStrategy) {
    // A null from provideBannerCard is turned into an immediate exception rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerCard(authenticatedVisibilityPolicy, launchStrategy));
  }
}
