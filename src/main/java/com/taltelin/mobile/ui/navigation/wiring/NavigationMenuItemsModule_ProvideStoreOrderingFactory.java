package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the StoreOrdering menu item of NavigationMenuItemsModule.
 */
@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideStoreOrderingFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideStoreOrderingFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    return provideStoreOrdering(module);
  }

  public static NavigationMenuItemsModule_ProvideStoreOrderingFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvideStoreOrderingFactory(module);
  }

  public static NavigationMenu.ProtoItem provideStoreOrdering(NavigationMenuItemsModule instance) {
    // A null result from provideStoreOrdering raises an exception at injection time instead of surfacing
    // later in the menu.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreOrdering());
  }
}
