/*
 * Supplies the coupons NavItem by passing an InverseBootstrapVisibilityPolicyFactory and a
 * NewTaskLaunchStrategyFactory to NavigationItemsModule.provideCoupons. Its visibility comes from
 * the inverse bootstrap factory rather than the plain bootstrap factory used by several other
 * items. get resolves both providers and calls the static helper, which forwards to the module and
 * rejects null.
 */
package com.taltelin.mobile.navigation;

import com.taltelin.mobile.ui.navigation.NavItem;
import com.taltelin.mobile.ui.navigation.policies.InverseBootstrapVisibilityPolicyFactory;
import com.taltelin.mobile.ui.navigation.strategies.NewTaskLaunchStrategyFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NavigationItemsModule_ProvideCouponsFactory implements Factory<NavItem> {
  private final NavigationItemsModule module;

  /**
   * This factory builds the inverse-bootstrap visibility policy that the module applies to the
   * coupons item.
   */
  private final Provider<InverseBootstrapVisibilityPolicyFactory> inverseVisibilityFactoryProvider;

  /**
   * The module uses this launch-strategy factory to decide how the coupons item opens.
   */
  private final Provider<NewTaskLaunchStrategyFactory> launcherFactoryProvider;

  public NavigationItemsModule_ProvideCouponsFactory(NavigationItemsModule module,
      Provider<InverseBootstrapVisibilityPolicyFactory> inverseVisibilityFactoryProvider,
      Provider<NewTaskLaunchStrategyFactory> launcherFactoryProvider) {
    this.module = module;
    this.inverseVisibilityFactoryProvider = inverseVisibilityFactoryProvider;
    this.launcherFactoryProvider = launcherFactoryProvider;
  }

  @Override
  public NavItem get() {
    // The inverse visibility factory is resolved before the launcher factory, following the module
    // method's parameter order.
    return provideCoupons(module, inverseVisibilityFactoryProvider.get(), launcherFactoryProvider.get());
  }

  public static NavigationItemsModule_ProvideCouponsFactory create(NavigationItemsModule module,
      Provider<InverseBootstrapVisibilityPolicyFactory> inverseVisibilityFactoryProvider,
      Provider<NewTaskLaunchStrategyFactory> launcherFactoryProvider) {
    // The order here matches the constructor: module, inverse visibility factory, then launcher
    // factory.
    return new NavigationItemsModule_ProvideCouponsFactory(module, inverseVisibilityFactoryProvider, launcherFactoryProvider);
  }

  public static NavItem provideCoupons(NavigationItemsModule instance,
      InverseBootstrapVisibilityPolicyFactory inverseVisibilityFactory,
      NewTaskLaunchStrategyFactory launcherFactory) {
    // A null from provideCoupons throws here, so a consumer never sees a null coupons item.
    return Preconditions.checkNotNullFromProvides(instance.provideCoupons(inverseVisibilityFactory, launcherFactory));
  }
}
