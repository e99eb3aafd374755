/*
 * Supplies the app-feedback NavItem by passing a BootstrapVisibilityPolicyFactory and a
 * NewTaskLaunchStrategyFactory to NavigationItemsModule.provideAppFeedBack. The get method
 * resolves both providers and then delegates to the static helper. The helper rejects a null
 * result from the module.
 */
package com.taltelin.mobile.navigation;

import com.taltelin.mobile.ui.navigation.NavItem;
import com.taltelin.mobile.ui.navigation.policies.BootstrapVisibilityPolicyFactory;
import com.taltelin.mobile.ui.navigation.strategies.NewTaskLaunchStrategyFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NavigationItemsModule_ProvideAppFeedBackFactory implements Factory<NavItem> {
  private final NavigationItemsModule module;

  /**
   * The visibility-policy factory that the module uses to decide when the feedback item is shown.
   */
  private final Provider<BootstrapVisibilityPolicyFactory> factoryProvider;

  /**
   * The launch-strategy factory that the module uses to build how the feedback item opens its
   * target.
   */
  private final Provider<NewTaskLaunchStrategyFactory> launcherFactoryProvider;

  public NavigationItemsModule_ProvideAppFeedBackFactory(NavigationItemsModule module,
      Provider<BootstrapVisibilityPolicyFactory> factoryProvider,
      Provider<NewTaskLaunchStrategyFactory> launcherFactoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.launcherFactoryProvider = launcherFactoryProvider;
  }

  @Override
  public NavItem get() {
    // Java evaluates arguments left to right, so the visibility factory is resolved before the
    // launcher factory on every call.
    return provideAppFeedBack(module, factoryProvider.get(), launcherFactoryProvider.get());
  }

  public static NavigationItemsModule_ProvideAppFeedBackFactory create(
      NavigationItemsModule module,
      Provider<BootstrapVisibilityPolicyFactory> factoryProvider,
      Provider<NewTaskLaunchStrategyFactory> launcherFactoryProvider) {
    // Argument order must match the constructor's parameter order, because both provider types are
    // passed positionally.
    return new NavigationItemsModule_ProvideAppFeedBackFactory(module, factoryProvider, launcherFactoryProvider);
  }

  public static NavItem provideAppFeedBack(NavigationItemsModule instance,
      BootstrapVisibilityPolicyFactory factory, NewTaskLaunchStrategyFactory launcherFactory) {
    // A null item from the module throws here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppFeedBack(factory, launcherFactory));
  }
}
