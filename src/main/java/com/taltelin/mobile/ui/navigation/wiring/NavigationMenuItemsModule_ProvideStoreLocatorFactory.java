package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the StoreLocator menu item of NavigationMenuItemsModule.
 */
@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideStoreLocatorFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideStoreLocatorFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    return provideStoreLocator(module);
  }

  public static NavigationMenuItemsModule_ProvideStoreLocatorFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvideStoreLocatorFactory(module);
  }

  public static NavigationMenu.ProtoItem provideStoreLocator(NavigationMenuItemsModule instance) {
    // A null result from provideStoreLocator raises an exception at injection time instead of surfacing
    // later in the menu.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreLocator());
  }
}
