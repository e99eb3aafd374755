package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the VaccineScheduler menu item of NavigationMenuItemsModule.
 */
@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideVaccineSchedulerFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideVaccineSchedulerFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    return provideVaccineScheduler(module);
  }

  public static NavigationMenuItemsModule_ProvideVaccineSchedulerFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvideVaccineSchedulerFactory(module);
  }

  public static NavigationMenu.ProtoItem provideVaccineScheduler(NavigationMenuItemsModule instance) {
    // A null result from provideVaccineScheduler raises an exception at injection time instead of surfacing
    // later in the menu.
    return Preconditions.checkNotNullFromProvides(instance.provideVaccineScheduler());
  }
}
