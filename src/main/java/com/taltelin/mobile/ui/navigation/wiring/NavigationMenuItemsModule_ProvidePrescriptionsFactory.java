package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the Prescriptions menu item of NavigationMenuItemsModule.
 */
@DaggerGenerated
public final class NavigationMenuItemsModule_ProvidePrescriptionsFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvidePrescriptionsFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    return providePrescriptions(module);
  }

  public static NavigationMenuItemsModule_ProvidePrescriptionsFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvidePrescriptionsFactory(module);
  }

  public static NavigationMenu.ProtoItem providePrescriptions(NavigationMenuItemsModule instance) {
    // A null result from providePrescriptions raises an exception at injection time instead of surfacing
    // later in the menu.
    return Preconditions.checkNotNullFromProvides(instance.providePrescriptions());
  }
}
