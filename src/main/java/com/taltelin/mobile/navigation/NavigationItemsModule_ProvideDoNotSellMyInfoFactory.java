/*
 * Supplies the do-not-sell-my-info NavItem. get() pulls a BannerizedCustomTabLaunchStrategy and a
 * BootstrapVisibilityPolicyFactory from the stored providers and forwards them, with the stored
 * module, to the static helper. The helper calls the module method and throws if it returns null.
 * No instance is kept between calls, so every get() resolves both inputs again.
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
public final class NavigationItemsModule_ProvideDoNotSellMyInfoFactory implements Factory<NavItem> {
  private final NavigationItemsModule module;

  private final Provider<BannerizedCustomTabLaunchStrategy> launchStrategyProvider;

  private final Provider<BootstrapVisibilityPolicyFactory> visibilityFactoryProvider;

  public NavigationItemsModule_ProvideDoNotSellMyInfoFactory(NavigationItemsModule module,
      Provider<BannerizedCustomTabLaunchStrategy> launchStrategyProvider,
      Provider<BootstrapVisibilityPolicyFactory> visibilityFactoryProvider) {
    this.module = module;
    this.launchStrategyProvider = launchStrategyProvider;
    this.visibilityFactoryProvider = visibilityFactoryProvider;
  }

  @Override
  public NavItem get() {
    // The launch strategy comes first and the visibility factory second, which matches the
    // helper's parameter order. The deli-bakery and assistance-link factories take these kinds of
    // input the other way round.
    return provideDoNotSellMyInfo(module, launchStrategyProvider.get(), visibilityFactoryProvider.get());
  }

  public static NavigationItemsModule_ProvideDoNotSellMyInfoFactory create(
      NavigationItemsModule module,
      Provider<BannerizedCustomTabLaunchStrategy> launchStrategyProvider,
      Provider<BootstrapVisibilityPolicyFactory> visibilityFactoryProvider) {
    return new NavigationItemsModule_ProvideDoNotSellMyInfoFactory(module, launchStrategyProvider, visibilityFactoryProvider);
  }

  // Usable without a factory instance when the caller has already resolved both inputs. A null
  // from the module method surfaces here as a NullPointerException.
  public static NavItem provideDoNotSellMyInfo(NavigationItemsModule instance,
      BannerizedCustomTabLaunchStrategy launchStrategy,
      BootstrapVisibilityPolicyFactory visibilityFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideDoNotSellMyInfo(launchStrategy, visibilityFactory));
  }
}
