/*
 * Gives Dagger the FAQs menu item by calling the module's provideFAQs on each get() and checking
 * the result is not null.
 */
package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideFAQsFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  public NavigationMenuItemsModule_ProvideFAQsFactory(NavigationMenuItemsModule module) {
    this.module = module;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    return provideFAQs(module);
  }

  public static NavigationMenuItemsModule_ProvideFAQsFactory create(
      NavigationMenuItemsModule module) {
    // Creates the factory without calling the module; the item is first built at get().
    return new NavigationMenuItemsModule_ProvideFAQsFactory(module);
  }

  public static NavigationMenu.ProtoItem provideFAQs(NavigationMenuItemsModule instance) {
    // Null from the module becomes a NullPointerException rather than a null menu item.
    return Preconditions.checkNotNullFromProvides(instance.provideFAQs());
  }
}
