/*
 * Dagger-generated factory that builds a BottomNavigation from an injected set of ProtoItem
 * entries. Each get call asks the provider for the set and constructs a new instance.
 */
package com.taltelin.mobile.ui.navigation.bottom;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BottomNavigation_Factory implements Factory<BottomNavigation> {
  private final Provider<Set<BottomNavigation.ProtoItem>> itemsProvider;

  public BottomNavigation_Factory(Provider<Set<BottomNavigation.ProtoItem>> itemsProvider) {
    this.itemsProvider = itemsProvider;
  }

  @Override
  public BottomNavigation get() {
    return newInstance(itemsProvider.get());
  }

  public static BottomNavigation_Factory create(Provider<Set<BottomNavigation.ProtoItem>> itemsProvider) {
    return new BottomNavigation_Factory(itemsProvider);
  }

  // Takes the set directly, so generated code can build the object without going through a
  // provider.
  public static BottomNavigation newInstance(Set<BottomNavigation.ProtoItem> items) {
    return new BottomNavigation(items);
  }
}
