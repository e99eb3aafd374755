/*
 * Dagger factory for the CovidScheduler menu item; get() routes through the static
 * provideCovidScheduler helper to the module and checks the result for null.
 */
package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideCovidSchedulerFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideCovidSchedulerFactory(
      NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    return provideCovidScheduler(module);
  }

  public static NavigationMenuItemsModule_ProvideCovidSchedulerFactory create(
      NavigationMenuItemsModule module) {
    // Builds a new factory per call; no instance is shared between calls to create.
    return new NavigationMenuItemsModule_ProvideCovidSchedulerFactory(module);
  }

  public static NavigationMenu.ProtoItem provideCovidScheduler(NavigationMenuItemsModule instance) {
    // Throws NullPointerException when the module gives null instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideCovidScheduler());
  }
}
