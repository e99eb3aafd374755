package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the ReceiptSurvey menu item of NavigationMenuItemsModule.
 */
@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideReceiptSurveyFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideReceiptSurveyFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    return provideReceiptSurvey(module);
  }

  public static NavigationMenuItemsModule_ProvideReceiptSurveyFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvideReceiptSurveyFactory(module);
  }

  public static NavigationMenu.ProtoItem provideReceiptSurvey(NavigationMenuItemsModule instance) {
    // A null result from provideReceiptSurvey raises an exception at injection time instead of surfacing
    // later in the menu.
    return Preconditions.checkNotNullFromProvides(instance.provideReceiptSurvey());
  }
}
