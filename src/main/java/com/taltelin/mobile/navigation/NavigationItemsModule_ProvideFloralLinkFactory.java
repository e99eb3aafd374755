/*
 * Supplies the floral-link NavItem. It takes the same two inputs, in the same order, as the
 * do-not-sell-my-info factory: a BannerizedCustomTabLaunchStrategy and a
 * BootstrapVisibilityPolicyFactory. get() resolves both from providers on every call and forwards
 * them with the stored module to the static helper. The helper rejects a null result from the
 * module method.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationItemsModule_ProvideFloralLinkFactory implements Factory<NavItem> {
  private final NavigationItemsModule module;

  private final Provider<BannerizedCustomTabLaunchStrategy> launchStrategyProvider;

  private final Provider<BootstrapVisibilityPolicyFactory> visibilityFactoryProvider;

  public NavigationItemsModule_ProvideFloralLinkFactory(NavigationItemsModule module,
      Provider<BannerizedCustomTabLaunchStrategy> launchStrategyProvider,
      Provider<BootstrapVisibilityPolicyFactory> visibilityFactoryProvider) {
    this.module = module;
    this.launchStrategyProvider = launchStrategyProvider;
    this.visibilityFactoryProvider = visibilityFactoryProvider;
  }

  @Override
  public NavItem get() {
    // The strategy is resolved first and the visibility factory second. Their positions must
    // follow the helper's parameters.
    return provideFloralLink(module, launchStrategyProvider.get(), visibilityFactoryProvider.get());
  }

  public static NavigationItemsModule_ProvideFloralLinkFactory create(
      NavigationItemsModule module,
      Provider<BannerizedCustomTabLaunchStrategy> launchStrategyProvider,
      Provider<BootstrapVisibilityPolicyFactory> visibilityFactoryProvider) {
    return new NavigationItemsModule_ProvideFloralLinkFactory(module, launchStrategyProvider, visibilityFactoryProvider);
  }

  public static NavItem provideFloralLink(NavigationItemsModule instance,
      BannerizedCustomTabLaunchStrategy launchStrategy,
      BootstrapVisibilityPolicyFactory visibilityFactory) {
    // Callers that already hold both instances can call this directly. A null from the module
    // method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFloralLink(launchStrategy, visibilityFactory));
  }
}
