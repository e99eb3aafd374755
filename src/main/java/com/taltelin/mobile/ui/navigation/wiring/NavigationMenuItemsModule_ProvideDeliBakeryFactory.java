/*
 * Produces the DeliBakery menu item for Dagger: the instance keeps the module, and each get() asks
 * it again through a null-checking static helper.
 */
package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideDeliBakeryFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideDeliBakeryFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    // Same result as calling the static helper directly with this module.
    return provideDeliBakery(module);
  }

  public static NavigationMenuItemsModule_ProvideDeliBakeryFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvideDeliBakeryFactory(module);
  }

  public static NavigationMenu.ProtoItem provideDeliBakery(NavigationMenuItemsModule instance) {
    // A null return from the module ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDeliBakery());
  }
}
