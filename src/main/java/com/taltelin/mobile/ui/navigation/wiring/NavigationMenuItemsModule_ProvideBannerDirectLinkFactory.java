/*
 * Wraps the module's provideBannerDirectLink so Dagger can obtain that menu item through the
 * Factory interface; get() and the static helper share one path.
 */
package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideBannerDirectLinkFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideBannerDirectLinkFactory(
      NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    return provideBannerDirectLink(module);
  }

  public static NavigationMenuItemsModule_ProvideBannerDirectLinkFactory create(
      NavigationMenuItemsModule module) {
    // Static creation point; it only stores the module and calls nothing on it yet, so the item is
    // first built at get().
    return new NavigationMenuItemsModule_ProvideBannerDirectLinkFactory(module);
  }

  public static NavigationMenu.ProtoItem provideBannerDirectLink(NavigationMenuItemsModule instance) {
    // Null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerDirectLink());
  }
}
