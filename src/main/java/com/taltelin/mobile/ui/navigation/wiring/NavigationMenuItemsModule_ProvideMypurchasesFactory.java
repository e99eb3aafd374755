package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the Mypurchases menu item of NavigationMenuItemsModule.
 */
@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideMypurchasesFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideMypurchasesFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    return provideMypurchases(module);
  }

  public static NavigationMenuItemsModule_ProvideMypurchasesFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvideMypurchasesFactory(module);
  }

  public static NavigationMenu.ProtoItem provideMypurchases(NavigationMenuItemsModule instance) {
    // A null result from provideMypurchases raises an exception at injection time instead of surfacing
    // later in the menu.
    return Preconditions.checkNotNullFromProvides(instance.provideMypurchases());
  }
}
