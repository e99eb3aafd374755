package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the Settings menu item of NavigationMenuItemsModule.
 */
@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideSettingsFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideSettingsFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    return provideSettings(module);
  }

  public static NavigationMenuItemsModule_ProvideSettingsFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvideSettingsFactory(module);
  }

  public static NavigationMenu.ProtoItem provideSettings(NavigationMenuItemsModule instance) {
    // A null result from provideSettings raises an exception at injection time instead of surfacing
    // later in the menu.
    return Preconditions.checkNotNullFromProvides(instance.provideSettings());
  }
}
