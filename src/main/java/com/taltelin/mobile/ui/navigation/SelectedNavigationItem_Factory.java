/*
 * Supplies SelectedNavigationItem objects by calling their no-argument constructor; the factory
 * needs no other objects.
 */
package com.taltelin.mobile.ui.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectedNavigationItem_Factory implements Factory<SelectedNavigationItem> {
  @Override
  public SelectedNavigationItem get() {
    // Although the factory itself is shared, each get() still builds a new SelectedNavigationItem.
    return newInstance();
  }

  // Every caller gets the one factory held by InstanceHolder, which the JVM creates the first time
  // that holder class is used.
  public static SelectedNavigationItem_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedNavigationItem newInstance() {
    return new SelectedNavigationItem();
  }

  private static final class InstanceHolder {
    private static final SelectedNavigationItem_Factory INSTANCE = new SelectedNavigationItem_Factory();
  }
}
