package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the LittleClinic menu item of NavigationMenuItemsModule.
 */
@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideLittleClinicFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideLittleClinicFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    return provideLittleClinic(module);
  }

  public static NavigationMenuItemsModule_ProvideLittleClinicFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvideLittleClinicFactory(module);
  }

  public static NavigationMenu.ProtoItem provideLittleClinic(NavigationMenuItemsModule instance) {
    // A null result from provideLittleClinic raises an exception at injection time instead of surfacing
    // later in the menu.
    return Preconditions.checkNotNullFromProvides(instance.provideLittleClinic());
  }
}
