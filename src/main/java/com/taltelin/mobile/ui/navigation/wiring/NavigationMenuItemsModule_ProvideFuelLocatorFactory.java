/*
 * Gives Dagger the FuelLocator menu item; each get() calls the module through a static helper that
 * throws on a null result.
 */
package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideFuelLocatorFactory implements Factory<NavigationMenu.ProtoItem> {
  /**
   * Final reference set by the constructor; the factory has no other state.
   */
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideFuelLocatorFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    return provideFuelLocator(module);
  }

  public static NavigationMenuItemsModule_ProvideFuelLocatorFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvideFuelLocatorFactory(module);
  }

  public static NavigationMenu.ProtoItem provideFuelLocator(NavigationMenuItemsModule instance) {
    // checkNotNullFromProvides passes a non-null item through unchanged and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideFuelLocator());
  }
}
