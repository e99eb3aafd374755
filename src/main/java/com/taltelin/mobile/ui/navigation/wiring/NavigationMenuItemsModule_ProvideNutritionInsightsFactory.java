package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the NutritionInsights menu item of NavigationMenuItemsModule.
 */
@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideNutritionInsightsFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideNutritionInsightsFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    return provideNutritionInsights(module);
  }

  public static NavigationMenuItemsModule_ProvideNutritionInsightsFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvideNutritionInsightsFactory(module);
  }

  public static NavigationMenu.ProtoItem provideNutritionInsights(NavigationMenuItemsModule instance) {
    // A null result from provideNutritionInsights raises an exception at injection time instead of surfacing
    // later in the menu.
    return Preconditions.checkNotNullFromProvides(instance.provideNutritionInsights());
  }
}
