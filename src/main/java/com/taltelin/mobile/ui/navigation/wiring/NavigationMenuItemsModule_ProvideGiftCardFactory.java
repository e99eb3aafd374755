/*
 * Dagger factory for the GiftCard menu item, calling the module on each get() and rejecting a null
 * result.
 */
package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideGiftCardFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideGiftCardFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    // Same path as the static helper, using the held module.
    return provideGiftCard(module);
  }

  public static NavigationMenuItemsModule_ProvideGiftCardFactory create(
      NavigationMenuItemsModule module) {
    // Stores the module only; the gift card item is built later, at get().
    return new NavigationMenuItemsModule_ProvideGiftCardFactory(module);
  }

  public static NavigationMenu.ProtoItem provideGiftCard(NavigationMenuItemsModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGiftCard());
  }
}
