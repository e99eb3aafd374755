package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the VaccineAppointments menu item of NavigationMenuItemsModule.
 */
@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideVaccineAppointmentsFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideVaccineAppointmentsFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    return provideVaccineAppointments(module);
  }

  public static NavigationMenuItemsModule_ProvideVaccineAppointmentsFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvideVaccineAppointmentsFactory(module);
  }

  public static NavigationMenu.ProtoItem provideVaccineAppointments(NavigationMenuItemsModule instance) {
    // A null result from provideVaccineAppointments raises an exception at injection time instead of surfacing
    // later in the menu.
    return Preconditions.checkNotNullFromProvides(instance.provideVaccineAppointments());
  }
}
