/*
 * Builds Navigation objects from a set of NavItem values, a SelectedNavigationItem, the drawer
 * NavigationMenu and the BottomNavigation. get() resolves all four providers and passes the
 * results to newInstance, which calls the Navigation constructor, so each get() gives a new
 * Navigation. Each instance takes its SelectedNavigationItem from that item's provider, so whether
 * instances share one depends on the provider.
 */
package com.taltelin.mobile.ui.navigation;

import com.taltelin.mobile.ui.navigation.bottom.BottomNavigation;
import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Navigation_Factory implements Factory<Navigation> {
  // The whole set arrives through this one provider, and newInstance passes the same set reference
  // to the constructor without checking or copying it.
  private final Provider<Set<NavItem>> navigationItemsProvider;

  private final Provider<SelectedNavigationItem> selectedNavigationItemProvider;

  private final Provider<NavigationMenu> navigationMenuProvider;

  private final Provider<BottomNavigation> bottomNavigationProvider;

  public Navigation_Factory(Provider<Set<NavItem>> navigationItemsProvider,
      Provider<SelectedNavigationItem> selectedNavigationItemProvider,
      Provider<NavigationMenu> navigationMenuProvider,
      Provider<BottomNavigation> bottomNavigationProvider) {
    this.navigationItemsProvider = navigationItemsProvider;
    this.selectedNavigationItemProvider = selectedNavigationItemProvider;
    this.navigationMenuProvider = navigationMenuProvider;
    this.bottomNavigationProvider = bottomNavigationProvider;
  }

  @Override
  public Navigation get() {
    return newInstance(navigationItemsProvider.get(), selectedNavigationItemProvider.get(), navigationMenuProvider.get(), bottomNavigationProvider.get());
  }

  // Static counterpart to the constructor, taking the same four providers.
  public static Navigation_Factory create(
      Provider<Set<NavItem>> navigationItemsProvider,
      Provider<SelectedNavigationItem> selectedNavigationItemProvider,
      Provider<NavigationMenu> navigationMenuProvider,
      Provider<BottomNavigation> bottomNavigationProvider) {
    return new Navigation_Factory(navigationItemsProvider, selectedNavigationItemProvider, navigationMenuProvider, bottomNavigationProvider);
  }

  public static Navigation newInstance(Set<NavItem> navigationItems,
      SelectedNavigationItem selectedNavigationItem, NavigationMenu navigationMenu,
      BottomNavigation bottomNavigation) {
    return new Navigation(navigationItems, selectedNavigationItem, navigationMenu, bottomNavigation);
  }
}
