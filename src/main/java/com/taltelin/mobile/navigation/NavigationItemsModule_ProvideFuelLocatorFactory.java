/*
 * Supplies the fuel-locator NavItem. It pairs a FuelLocatorLauncher with a
 * ShowIfStorelessVisibilityPolicy, which is the show counterpart of the hide-if-storeless policy
 * used by the store items. get() resolves the launcher and then the policy, and passes both with
 * the stored module to the static helper. The helper rejects a null result.
 */
package com.taltelin.mobile.navigation;

import com.taltelin.mobile.storefinder.FuelLocatorLauncher;
import com.taltelin.mobile.ui.navigation.NavItem;
import com.taltelin.mobile.ui.navigation.policies.ShowIfStorelessVisibilityPolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationItemsModule_ProvideFuelLocatorFactory implements Factory<NavItem> {
  private final NavigationItemsModule module;

  private final Provider<FuelLocatorLauncher> launcherProvider;

  private final Provider<ShowIfStorelessVisibilityPolicy> showIfStorelessVisibilityPolicyProvider;

  public NavigationItemsModule_ProvideFuelLocatorFactory(NavigationItemsModule module,
      Provider<FuelLocatorLauncher> launcherProvider,
      Provider<ShowIfStorelessVisibilityPolicy> showIfStorelessVisibilityPolicyProvider) {
    this.module = module;
    this.launcherProvider = launcherProvider;
    this.showIfStorelessVisibilityPolicyProvider = showIfStorelessVisibilityPolicyProvider;
  }

  @Override
  public NavItem get() {
    // The launcher is looked up before the policy. A fresh lookup of each happens on every call.
    return provideFuelLocator(module, launcherProvider.get(), showIfStorelessVisibilityPolicyProvider.get());
  }

  public static NavigationItemsModule_ProvideFuelLocatorFactory create(NavigationItemsModule module,
      Provider<FuelLocatorLauncher> launcherProvider,
      Provider<ShowIfStorelessVisibilityPolicy> showIfStorelessVisibilityPolicyProvider) {
    return new NavigationItemsModule_ProvideFuelLocatorFactory(module, launcherProvider, showIfStorelessVisibilityPolicyProvider);
  }

  public static NavItem provideFuelLocator(NavigationItemsModule instance,
      FuelLocatorLauncher launcher,
      ShowIfStorelessVisibilityPolicy showIfStorelessVisibilityPolicy) {
    // Static so a caller that already holds the launcher and policy can build the item directly. A
    // null from the module method throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFuelLocator(launcher, showIfStorelessVisibilityPolicy));
  }
}
