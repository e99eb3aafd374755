/*
 * Supplies SortAndFilterNavigatorImpl objects through the Factory interface: create() hands out
 * one shared factory, while each get() or newInstance() call builds a new navigator with its
 * no-argument constructor, so no navigator is cached or reused.
 */
package com.taltelin.mobile.search.view.filter.component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SortAndFilterNavigatorImpl_Factory implements Factory<SortAndFilterNavigatorImpl> {
  @Override
  public SortAndFilterNavigatorImpl get() {
    return newInstance();
  }

  public static SortAndFilterNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SortAndFilterNavigatorImpl newInstance() {
    return new SortAndFilterNavigatorImpl();
  }

  private static final class InstanceHolder {
    private static final SortAndFilterNavigatorImpl_Factory INSTANCE = new SortAndFilterNavigatorImpl_Factory();
  }
}
