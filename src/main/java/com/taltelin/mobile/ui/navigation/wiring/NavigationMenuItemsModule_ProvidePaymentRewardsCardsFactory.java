package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the PaymentRewardsCards menu item of NavigationMenuItemsModule.
 */
@DaggerGenerated
public final class NavigationMenuItemsModule_ProvidePaymentRewardsCardsFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvidePaymentRewardsCardsFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    return providePaymentRewardsCards(module);
  }

  public static NavigationMenuItemsModule_ProvidePaymentRewardsCardsFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvidePaymentRewardsCardsFactory(module);
  }

  public static NavigationMenu.ProtoItem providePaymentRewardsCards(NavigationMenuItemsModule instance) {
    // A null result from providePaymentRewardsCards raises an exception at injection time instead of surfacing
    // later in the menu.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentRewardsCards());
  }
}
