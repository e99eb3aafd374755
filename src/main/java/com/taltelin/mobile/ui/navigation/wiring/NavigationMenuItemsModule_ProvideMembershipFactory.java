package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the Membership menu item of NavigationMenuItemsModule.
 */
@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideMembershipFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideMembershipFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    return provideMembership(module);
  }

  public static NavigationMenuItemsModule_ProvideMembershipFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvideMembershipFactory(module);
  }

  public static NavigationMenu.ProtoItem provideMembership(NavigationMenuItemsModule instance) {
    // A null result from provideMembership raises an exception at injection time instead of surfacing
    // later in the menu.
    return Preconditions.checkNotNullFromProvides(instance.provideMembership());
  }
}
