/*
 * Builds the app feedback menu item for Dagger; the instance holds only the module, and all work
 * happens in the static helper below.
 */
package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideAppFeedBackFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideAppFeedBackFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    // Delegates to the static form, so callers with only a module get the same checked result.
    return provideAppFeedBack(module);
  }

  public static NavigationMenuItemsModule_ProvideAppFeedBackFactory create(
      NavigationMenuItemsModule module) {
    return new NavigationMenuItemsModule_ProvideAppFeedBackFactory(module);
  }

  public static NavigationMenu.ProtoItem provideAppFeedBack(NavigationMenuItemsModule instance) {
    // A null from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAppFeedBack());
  }
}
