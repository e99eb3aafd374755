package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the Recipes menu item of NavigationMenuItemsModule.
 */
@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideRecipesFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideRecipesFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    return provideRecipes(module);
  }

  public static NavigationMenuItemsModule_ProvideRecipesFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvideRecipesFactory(module);
  }

  public static NavigationMenu.ProtoItem provideRecipes(NavigationMenuItemsModule instance) {
    // A null result from provideRecipes raises an exception at injection time instead of surfacing
    // later in the menu.
    return Preconditions.checkNotNullFromProvides(instance.provideRecipes());
  }
}
