/*
 * Dagger factory for the link menu item this class is named for; get() hands the held module to a
 * static helper that calls the module's matching provider method and null-checks the result.
 */
package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideGoogleAssistanceLinkFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideGoogleAssistanceLinkFactory(
      NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    // Nothing is cached, so each get() builds through the module again.
    return provideGoogleAssistanceLink(module);
  }

  public static NavigationMenuItemsModule_ProvideGoogleAssistanceLinkFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvideGoogleAssistanceLinkFactory(module);
  }

  public static NavigationMenu.ProtoItem provideGoogleAssistanceLink(NavigationMenuItemsModule instance) {
    // Throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAssistanceLink());
  }
}
