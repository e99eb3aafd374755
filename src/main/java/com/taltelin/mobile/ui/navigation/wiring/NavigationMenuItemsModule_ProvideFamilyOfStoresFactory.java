/*
 * Dagger factory for the FamilyOfStores menu item; get() delegates through a public static helper
 * that calls the module and checks the item for null.
 */
package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideFamilyOfStoresFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideFamilyOfStoresFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    // No memoization, so each call yields whatever the module returns at that moment.
    return provideFamilyOfStores(module);
  }

  public static NavigationMenuItemsModule_ProvideFamilyOfStoresFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvideFamilyOfStoresFactory(module);
  }

  public static NavigationMenu.ProtoItem provideFamilyOfStores(NavigationMenuItemsModule instance) {
    // Throws NullPointerException on a null item from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideFamilyOfStores());
  }
}
