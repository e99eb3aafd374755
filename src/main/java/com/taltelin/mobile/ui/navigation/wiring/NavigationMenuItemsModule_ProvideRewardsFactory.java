package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the Rewards menu item of NavigationMenuItemsModule.
 */
@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideRewardsFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideRewardsFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    return provideRewards(module);
  }

  public static NavigationMenuItemsModule_ProvideRewardsFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvideRewardsFactory(module);
  }

  public static NavigationMenu.ProtoItem provideRewards(NavigationMenuItemsModule instance) {
    // A null result from provideRewards raises an exception at injection time instead of surfacing
    // later in the menu.
    return Preconditions.checkNotNullFromProvides(instance.provideRewards());
  }
}
