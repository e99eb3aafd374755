/*
 * Dagger factory for the menu item this class is named for: get() forwards the held module to the
 * static helper, which calls the module's matching provider method and rejects null.
 */
package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideFredMeyerJewelersFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideFredMeyerJewelersFactory(
      NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    // Every call reaches the module again; nothing is cached.
    return provideFredMeyerJewelers(module);
  }

  public static NavigationMenuItemsModule_ProvideFredMeyerJewelersFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvideFredMeyerJewelersFactory(module);
  }

  public static NavigationMenu.ProtoItem provideFredMeyerJewelers(NavigationMenuItemsModule instance) {
    // NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFredMeyerJewelers());
  }
}
