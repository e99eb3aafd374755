/*
 * Creates WeeklyAdFilterService, which takes no dependencies, so one shared factory serves every
 * caller while get still builds a new service each time.
 */
package com.taltelin.mobile.circular.service.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class WeeklyAdFilterService_Factory implements Factory<WeeklyAdFilterService> {
  @Override
  public WeeklyAdFilterService get() {
    return newInstance();
  }

  public static WeeklyAdFilterService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeeklyAdFilterService newInstance() {
    return new WeeklyAdFilterService();
  }

  /**
   * The JVM initializes this holder on the first create call, building INSTANCE once.
   */
  private static final class InstanceHolder {
    private static final WeeklyAdFilterService_Factory INSTANCE = new WeeklyAdFilterService_Factory();
  }
}
