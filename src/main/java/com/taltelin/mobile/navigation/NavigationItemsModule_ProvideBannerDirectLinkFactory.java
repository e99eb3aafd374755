/*
 * Supplies the banner direct-link NavItem by combining a BannerizedCustomTabLaunchStrategy with a
 * BootstrapVisibilityPolicyFactory in NavigationItemsModule.provideBannerDirectLink. Here the
 * launch strategy comes before the visibility factory in every signature, the reverse of several
 * sibling item factories. get resolves both and delegates to the static helper, which also works
 * without an instance.
 */
package com.taltelin.mobile.navigation;

import com.taltelin.mobile.ui.navigation.NavItem;
import com.taltelin.mobile.ui.navigation.policies.BootstrapVisibilityPolicyFactory;
import com.taltelin.mobile.ui.navigation.strategies.BannerizedCustomTabLaunchStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NavigationItemsModule_ProvideBannerDirectLinkFactory implements Factory<NavItem> {
  private final NavigationItemsModule module;

  /**
   * This holds a concrete strategy, not a factory, and is handed to the module as is.
   */
  private final Provider<BannerizedCustomTabLaunchStrategy> launchStrategyProvider;

  /**
   * From this factory the module derives the visibility policy for the direct-link item.
   */
  private final Provider<BootstrapVisibilityPolicyFactory> visibilityFactoryProvider;

  public NavigationItemsModule_ProvideBannerDirectLinkFactory(NavigationItemsModule module,
      Provider<BannerizedCustomTabLaunchStrategy> launchStrategyProvider,
      Provider<BootstrapVisibilityPolicyFactory> visibilityFactoryProvider) {
    this.module = module;
    this.launchStrategyProvider = launchStrategyProvider;
    this.visibilityFactoryProvider = visibilityFactoryProvider;
  }

  @Override
  public NavItem get() {
    // The launch strategy is resolved first and the visibility factory second, matching the module
    // method's parameter order.
    return provideBannerDirectLink(module, launchStrategyProvider.get(), visibilityFactoryProvider.get());
  }

  public static NavigationItemsModule_ProvideBannerDirectLinkFactory create(
      NavigationItemsModule module,
      Provider<BannerizedCustomTabLaunchStrategy> launchStrategyProvider,
      Provider<BootstrapVisibilityPolicyFactory> visibilityFactoryProvider) {
    // This keeps the strategy-then-visibility order of the constructor; the distinct generic types
    // stop the arguments from being swapped.
    return new NavigationItemsModule_ProvideBannerDirectLinkFactory(module, launchStrategyProvider, visibilityFactoryProvider);
  }

  public static NavItem provideBannerDirectLink(NavigationItemsModule instance,
      BannerizedCustomTabLaunchStrategy launchStrategy,
      BootstrapVisibilityPolicyFactory visibilityFactory) {
    // The module's return value is null-checked, so a null item fails at provision time rather
    // than later in the drawer.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerDirectLink(launchStrategy, visibilityFactory));
  }
}
