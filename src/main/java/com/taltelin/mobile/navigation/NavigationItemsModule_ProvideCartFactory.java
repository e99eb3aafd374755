/*
 * Supplies the cart NavItem, the only item here with a badge, by passing a CartLaunchStrategy, an
 * InverseModalityVisibilityPolicyFactory and a CartBadgeStrategy to
 * NavigationItemsModule.provideCart. Each get resolves all three providers in declaration order
 * and calls the static helper. The helper forwards to the module and turns a null result into an
 * exception.
 */
package com.taltelin.mobile.navigation;

import com.taltelin.mobile.navigation.strategies.CartBadgeStrategy;
import com.taltelin.mobile.navigation.strategies.CartLaunchStrategy;
import com.taltelin.mobile.ui.navigation.NavItem;
import com.taltelin.mobile.ui.navigation.policies.InverseModalityVisibilityPolicyFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NavigationItemsModule_ProvideCartFactory implements Factory<NavItem> {
  private final NavigationItemsModule module;

  /**
   * Despite its name, this provider yields a CartLaunchStrategy instance, not a factory.
   */
  private final Provider<CartLaunchStrategy> launcherFactoryProvider;

  /**
   * The module uses this factory to build the cart item's visibility policy.
   */
  private final Provider<InverseModalityVisibilityPolicyFactory> visibilityFactoryProvider;

  /**
   * Supplies the strategy that the module attaches to the cart item to compute its badge.
   */
  private final Provider<CartBadgeStrategy> badgeStrategyProvider;

  public NavigationItemsModule_ProvideCartFactory(NavigationItemsModule module,
      Provider<CartLaunchStrategy> launcherFactoryProvider,
      Provider<InverseModalityVisibilityPolicyFactory> visibilityFactoryProvider,
      Provider<CartBadgeStrategy> badgeStrategyProvider) {
    this.module = module;
    this.launcherFactoryProvider = launcherFactoryProvider;
    this.visibilityFactoryProvider = visibilityFactoryProvider;
    this.badgeStrategyProvider = badgeStrategyProvider;
  }

  @Override
  public NavItem get() {
    // The launch strategy, visibility factory and badge strategy are resolved in that order on
    // every call; the result is not cached.
    return provideCart(module, launcherFactoryProvider.get(), visibilityFactoryProvider.get(), badgeStrategyProvider.get());
  }

  public static NavigationItemsModule_ProvideCartFactory create(NavigationItemsModule module,
      Provider<CartLaunchStrategy> launcherFactoryProvider,
      Provider<InverseModalityVisibilityPolicyFactory> visibilityFactoryProvider,
      Provider<CartBadgeStrategy> badgeStrategyProvider) {
    // The three providers must follow the constructor's order, which is also the module method's
    // parameter order.
    return new NavigationItemsModule_ProvideCartFactory(module, launcherFactoryProvider, visibilityFactoryProvider, badgeStrategyProvider);
  }

  public static NavItem provideCart(NavigationItemsModule instance,
      CartLaunchStrategy launcherFactory, InverseModalityVisibilityPolicyFactory visibilityFactory,
      CartBadgeStrategy badgeStrategy) {
    // If provideCart returns null, this throws right away rather than letting the drawer receive a
    // null item.
    return Preconditions.checkNotNullFromProvides(instance.provideCart(launcherFactory, visibilityFactory, badgeStrategy));
  }
}
