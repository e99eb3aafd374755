/*
 * Builds a NavigationMenu from a set of NavigationMenu.ProtoItem values, a Footer and a
 * ViewHolderProvider. On every call, get() pulls one value from each of the three providers and
 * passes them to newInstance, which calls the NavigationMenu constructor, so each get() makes a
 * new menu.
 */
package com.taltelin.mobile.ui.navigation.drawer;

import com.taltelin.mobile.ui.navigation.ViewHolderProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationMenu_Factory implements Factory<NavigationMenu> {
  // Items arrive as a single Set, so the type promises neither an order nor duplicates.
  private final Provider<Set<NavigationMenu.ProtoItem>> itemsProvider;

  private final Provider<Footer> footerProvider;

  private final Provider<ViewHolderProvider> viewHolderProvider;

  public NavigationMenu_Factory(Provider<Set<NavigationMenu.ProtoItem>> itemsProvider,
      Provider<Footer> footerProvider, Provider<ViewHolderProvider> viewHolderProvider) {
    this.itemsProvider = itemsProvider;
    this.footerProvider = footerProvider;
    this.viewHolderProvider = viewHolderProvider;
  }

  @Override
  public NavigationMenu get() {
    return newInstance(itemsProvider.get(), footerProvider.get(), viewHolderProvider.get());
  }

  public static NavigationMenu_Factory create(
      Provider<Set<NavigationMenu.ProtoItem>> itemsProvider, Provider<Footer> footerProvider,
      Provider<ViewHolderProvider> viewHolderProvider) {
    return new NavigationMenu_Factory(itemsProvider, footerProvider, viewHolderProvider);
  }

  // Lets callers that already hold the three values build a menu without a factory instance.
  public static NavigationMenu newInstance(Set<NavigationMenu.ProtoItem> items, Footer footer,
      ViewHolderProvider viewHolderProvider) {
    return new NavigationMenu(items, footer, viewHolderProvider);
  }
}
