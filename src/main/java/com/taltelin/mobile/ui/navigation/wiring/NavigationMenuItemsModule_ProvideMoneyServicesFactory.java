package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the MoneyServices menu item of NavigationMenuItemsModule.
 */
@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideMoneyServicesFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideMoneyServicesFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    return provideMoneyServices(module);
  }

  public static NavigationMenuItemsModule_ProvideMoneyServicesFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvideMoneyServicesFactory(module);
  }

  public static NavigationMenu.ProtoItem provideMoneyServices(NavigationMenuItemsModule instance) {
    // A null result from provideMoneyServices raises an exception at injection time instead of surfacing
    // later in the menu.
    return Preconditions.checkNotNullFromProvides(instance.provideMoneyServices());
  }
}
