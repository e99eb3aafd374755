/*
 * Dagger factory yielding the banner card menu item from the module's provideBannerCard on each
 * get(), with a null check.
 */
package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideBannerCardFactory implements Factory<NavigationMenu.ProtoItem> {
  /**
   * Set once in the constructor and final, so one factory is tied to one module instance for life.
   */
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideBannerCardFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    return provideBannerCard(module);
  }

  public static NavigationMenuItemsModule_ProvideBannerCardFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvideBannerCardFactory(module);
  }

  public static NavigationMenu.ProtoItem provideBannerCard(NavigationMenuItemsModule instance) {
    // checkNotNullFromProvides returns the item unchanged or throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerCard());
  }
}
