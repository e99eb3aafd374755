/*
 * Supplies the FloralLink menu item to Dagger: the module builds it, the static helper null-checks
 * it, and get() simply forwards.
 */
package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideFloralLinkFactory implements Factory<NavigationMenu.ProtoItem> {
  /**
   * Held for the factory's lifetime; there is no other field.
   */
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideFloralLinkFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    return provideFloralLink(module);
  }

  public static NavigationMenuItemsModule_ProvideFloralLinkFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvideFloralLinkFactory(module);
  }

  public static NavigationMenu.ProtoItem provideFloralLink(NavigationMenuItemsModule instance) {
    // A null return throws NullPointerException, so the menu never receives null from this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideFloralLink());
  }
}
