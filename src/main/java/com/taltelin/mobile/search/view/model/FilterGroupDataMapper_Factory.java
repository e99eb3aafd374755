/*
 * Supplies FilterGroupDataMapper objects through the Factory interface; the single factory
 * returned by create() is built when InstanceHolder is first loaded, and every get() constructs a
 * new mapper with no arguments.
 */
package com.taltelin.mobile.search.view.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterGroupDataMapper_Factory implements Factory<FilterGroupDataMapper> {
  @Override
  public FilterGroupDataMapper get() {
    return newInstance();
  }

  public static FilterGroupDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterGroupDataMapper newInstance() {
    return new FilterGroupDataMapper();
  }

  private static final class InstanceHolder {
    private static final FilterGroupDataMapper_Factory INSTANCE = new FilterGroupDataMapper_Factory();
  }
}
