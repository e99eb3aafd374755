package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the MyAccount menu item of NavigationMenuItemsModule.
 */
@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideMyAccountFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideMyAccountFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    return provideMyAccount(module);
  }

  public static NavigationMenuItemsModule_ProvideMyAccountFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvideMyAccountFactory(module);
  }

  public static NavigationMenu.ProtoItem provideMyAccount(NavigationMenuItemsModule instance) {
    // A null result from provideMyAccount raises an exception at injection time instead of surfacing
    // later in the menu.
    return Preconditions.checkNotNullFromProvides(instance.provideMyAccount());
  }
}
