/*
 * Supplies the Home menu item to Dagger by forwarding get() to the module through a null-checking
 * static helper.
 */
package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideHomeFactory implements Factory<NavigationMenu.ProtoItem> {
  /**
   * Set once and final; the only state.
   */
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideHomeFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    // Module is asked afresh on every call.
    return provideHome(module);
  }

  public static NavigationMenuItemsModule_ProvideHomeFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvideHomeFactory(module);
  }

  public static NavigationMenu.ProtoItem provideHome(NavigationMenuItemsModule instance) {
    // A null item from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideHome());
  }
}
