/*
 * Dagger factory for ShoppingListNavigationController: create stores a LAFSelectors provider and a
 * Toggles provider, and each get resolves both and passes them to newInstance, which constructs a
 * new controller.
 */
package com.taltelin.mobile.shoppinglist.navigator;

import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.toggle.Toggles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShoppingListNavigationController_Factory implements Factory<ShoppingListNavigationController> {
  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Toggles> togglesProvider;

  public ShoppingListNavigationController_Factory(Provider<LAFSelectors> lafSelectorsProvider,
      Provider<Toggles> togglesProvider) {
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.togglesProvider = togglesProvider;
  }

  @Override
  public ShoppingListNavigationController get() {
    // Providers are read on every call rather than in the constructor, so a provider that yields
    // new objects gives each controller its own selectors and toggles.
    return newInstance(lafSelectorsProvider.get(), togglesProvider.get());
  }

  public static ShoppingListNavigationController_Factory create(
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Toggles> togglesProvider) {
    return new ShoppingListNavigationController_Factory(lafSelectorsProvider, togglesProvider);
  }

  public static ShoppingListNavigationController newInstance(LAFSelectors lafSelectors,
      Toggles toggles) {
    return new ShoppingListNavigationController(lafSelectors, toggles);
  }
}
