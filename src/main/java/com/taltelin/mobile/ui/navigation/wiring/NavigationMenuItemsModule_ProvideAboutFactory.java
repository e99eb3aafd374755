/*
 * Dagger factory for the About menu item: get() forwards to the static helper, which calls the
 * module and rejects null.
 */
package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideAboutFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideAboutFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    // Nothing is cached here, so every get() calls the module afresh.
    return provideAbout(module);
  }

  public static NavigationMenuItemsModule_ProvideAboutFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvideAboutFactory(module);
  }

  public static NavigationMenu.ProtoItem provideAbout(NavigationMenuItemsModule instance) {
    // Throws NullPointerException when the module returns null, so no null item reaches the menu.
    return Preconditions.checkNotNullFromProvides(instance.provideAbout());
  }
}
