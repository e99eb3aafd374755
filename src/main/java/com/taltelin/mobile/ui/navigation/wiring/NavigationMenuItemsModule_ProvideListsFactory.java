/*
 * Dagger factory for the Lists menu item: each get() pulls a Toggles from its provider and passes
 * it with the module to the static helper, which calls the module and rejects null.
 */
package com.taltelin.mobile.ui.navigation.wiring;

import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NavigationMenuItemsModule_ProvideListsFactory implements Factory<NavigationMenu.ProtoItem> {
  private final NavigationMenuItemsModule module;

  /**
   * Kept as a Provider rather than a Toggles value, so the toggles are fetched at each get(), not
   * at construction.
   */
  private final Provider<Toggles> toggleProvider;

  public NavigationMenuItemsModule_ProvideListsFactory(NavigationMenuItemsModule module,
      Provider<Toggles> toggleProvider) {
    this.module = module;
    this.toggleProvider = toggleProvider;
  }

  @Override
  public NavigationMenu.ProtoItem get() {
    return provideLists(module, toggleProvider.get());
  }

  public static NavigationMenuItemsModule_ProvideListsFactory create(
      NavigationMenuItemsModule module, Provider<Toggles> toggleProvider) {
    return new NavigationMenuItemsModule_ProvideListsFactory(module, toggleProvider);
  }

  public static NavigationMenu.ProtoItem provideLists(NavigationMenuItemsModule instance, Toggles toggle) {
    // NullPointerException if the module returns null for the given toggles.
    return Preconditions.checkNotNullFromProvides(instance.provideLists(toggle));
  }
}
