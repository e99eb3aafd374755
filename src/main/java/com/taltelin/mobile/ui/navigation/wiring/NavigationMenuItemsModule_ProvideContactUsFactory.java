/*
 * Supplies the contact-us menu item to Dagger by delegating to the module, with null rejected on
 * the way out.
 */
package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideContactUsFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideContactUsFactory(NavigationMenuItemsModule module) {
    // Only stored; the module is not touched until get() or the static helper runs.
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    return provideContactUs(module);
  }

  public static NavigationMenuItemsModule_ProvideContactUsFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvideContactUsFactory(module);
  }

  public static NavigationMenu.ProtoItem provideContactUs(NavigationMenuItemsModule instance) {
    // On a null item this throws NullPointerException, so get() either returns a non-null item or
    // fails.
    return Preconditions.checkNotNullFromProvides(instance.provideContactUs());
  }
}
