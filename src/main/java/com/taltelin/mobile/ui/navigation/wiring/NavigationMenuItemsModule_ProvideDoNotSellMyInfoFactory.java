/*
 * Dagger factory for the DoNotSellMyInfo menu item, forwarding every get() to the module via the
 * static helper and failing on a null item.
 */
package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideDoNotSellMyInfoFactory implements Factory<NavigationMenu.ProtoItem> {
  /**
   * The only state; final and set once, so repeated get() calls always consult the same module.
   */
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideDoNotSellMyInfoFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    return provideDoNotSellMyInfo(module);
  }

  public static NavigationMenuItemsModule_ProvideDoNotSellMyInfoFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvideDoNotSellMyInfoFactory(module);
  }

  public static NavigationMenu.ProtoItem provideDoNotSellMyInfo(NavigationMenuItemsModule instance) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDoNotSellMyInfo());
  }
}
