/*
 * Supplies the gift-card NavItem from a NewTaskLaunchStrategyFactory alone, in the same shape as
 * the FAQs factory. get() resolves the launcher factory each time and forwards it through the
 * static helper, which throws if the module returns null.
 */
package com.taltelin.mobile.navigation;

import com.taltelin.mobile.ui.navigation.NavItem;
import com.taltelin.mobile.ui.navigation.strategies.NewTaskLaunchStrategyFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationItemsModule_ProvideGiftCardFactory implements Factory<NavItem> {
  private final NavigationItemsModule module;

  private final Provider<NewTaskLaunchStrategyFactory> launcherFactoryProvider;

  public NavigationItemsModule_ProvideGiftCardFactory(NavigationItemsModule module,
      Provider<NewTaskLaunchStrategyFactory> launcherFactoryProvider) {
    this.module = module;
    this.launcherFactoryProvider = launcherFactoryProvider;
  }

  @Override
  public NavItem get() {
    // No result is stored, so repeated calls reach the module method again.
    return provideGiftCard(module, launcherFactoryProvider.get());
  }

  public static NavigationItemsModule_ProvideGiftCardFactory create(NavigationItemsModule module,
      Provider<NewTaskLaunchStrategyFactory> launcherFactoryProvider) {
    return new NavigationItemsModule_ProvideGiftCardFactory(module, launcherFactoryProvider);
  }

  public static NavItem provideGiftCard(NavigationItemsModule instance,
      NewTaskLaunchStrategyFactory launcherFactory) {
    // The null check ensures no null NavItem leaves this factory. A null from the module method
    // becomes an exception at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideGiftCard(launcherFactory));
  }
}
