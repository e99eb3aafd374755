/*
 * Dagger factory for the cart menu item: get() passes the held module to provideCart, which calls
 * the module and checks the result for null.
 */
package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideCartFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideCartFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    // Fresh call to the module per get(); no value is kept between calls.
    return provideCart(module);
  }

  public static NavigationMenuItemsModule_ProvideCartFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvideCartFactory(module);
  }

  public static NavigationMenu.ProtoItem provideCart(NavigationMenuItemsModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCart());
  }
}
