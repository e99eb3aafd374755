/*
 * Supplies the assistance-link NavItem. get() resolves a BootstrapVisibilityPolicyFactory first
 * and a BannerizedCustomTabLaunchStrategy second, then forwards them with the stored module to the
 * static helper. The helper calls the module method and throws if it returns null. The providers
 * are stored as given at construction and asked again on every get().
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
public final class NavigationItemsModule_ProvideGoogleAssistanceLinkFactory implements Factory<NavItem> {
  private final NavigationItemsModule module;

  private final Provider<BootstrapVisibilityPolicyFactory> factoryProvider;

  private final Provider<BannerizedCustomTabLaunchStrategy> launchStrategyProvider;

  public NavigationItemsModule_ProvideGoogleAssistanceLinkFactory(NavigationItemsModule module,
      Provider<BootstrapVisibilityPolicyFactory> factoryProvider,
      Provider<BannerizedCustomTabLaunchStrategy> launchStrategyProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.launchStrategyProvider = launchStrategyProvider;
  }

  @Override
  public NavItem get() {
    // The factory is resolved before the strategy, the reverse of the floral-link and do-not-sell
    // factories, which share these two input types.
    return provideGoogleAssistanceLink(module, factoryProvider.get(), launchStrategyProvider.get());
  }

  public static NavigationItemsModule_ProvideGoogleAssistanceLinkFactory create(
      NavigationItemsModule module, Provider<BootstrapVisibilityPolicyFactory> factoryProvider,
      Provider<BannerizedCustomTabLaunchStrategy> launchStrategyProvider) {
    return new NavigationItemsModule_ProvideGoogleAssistanceLinkFactory(module, factoryProvider, launchStrategyProvider);
  }

  public static NavItem provideGoogleAssistanceLink(NavigationItemsModule instance,
      BootstrapVisibilityPolicyFactory factory,
      BannerizedCustomTabLaunchStrategy launchStrategy) {
    // Lets a caller with both inputs already resolved skip the factory object. A null module
    // result is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAssistanceLink(factory, launchStrategy));
  }
}
