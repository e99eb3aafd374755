package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the WirelessAirtime menu item of NavigationMenuItemsModule.
 */
@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideWirelessAirtimeFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideWirelessAirtimeFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    return provideWirelessAirtime(module);
  }

  public static NavigationMenuItemsModule_ProvideWirelessAirtimeFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvideWirelessAirtimeFactory(module);
  }

  public static NavigationMenu.ProtoItem provideWirelessAirtime(NavigationMenuItemsModule instance) {
    // A null result from provideWirelessAirtime raises an exception at injection time instead of surfacing
    // later in the menu.
    return Preconditions.checkNotNullFromProvides(instance.provideWirelessAirtime());
  }
}
